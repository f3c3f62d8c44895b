/*
 * Keeps the encoded record in the default SharedPreferences under one key. The store is always
 * available, and it is the last of the three stores buildInfo tries.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

public final class PrefsDataStore extends DataStore
{
    public PrefsDataStore(Context context) {super(context);}

    @Override
    public final boolean isAvailable() {return true;}

    // load device info saved earlier, or null if there is none
    @Override
    public final String load()
    {
        String device_info = null;
        synchronized (this)
        {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.context);
            device_info = settings.getString(PlatformScheduler.f(""), null);
        }

        return device_info;
    }

    // save device info
    @Override
    public final void save(String device_info)
    {
        // The lock keeps save and load on this instance from interleaving.
        synchronized (this)
        {
            String sid_str = PlatformScheduler.f("");
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(sid_str, device_info);
            // commit writes to storage before returning, rather than in the background as apply
            // does.
            editor.commit();
        }

    }
}
