/*
 * Keeps the record through the object that g_2.a returns for this context, under a key produced by
 * PlatformScheduler.f. The store is usable only when PlatformScheduler.a_10 approves for this
 * context.
 */
package app.identity;

import android.content.Context;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.tencent.wxop.stat.common.g_2;

public final class StatDataStore extends DataStore
{
    public StatDataStore(Context context) {super(context);}

    @Override
    public final boolean isAvailable() {return PlatformScheduler.a_10(this.context, "");}

    @Override
    public final String load()
    {
        // load and save lock on this store, so calls on one instance run one at a time.
        synchronized (this)
        {
            String result = g_2.a(this.context).a(PlatformScheduler.f(""));
            return result;
        }
    }

    @Override
    public final void save(String device_info) {
        synchronized (this)
        {
            String sid_str = PlatformScheduler.f("");
            String sid_val = device_info;
            g_2.a(this.context).a(sid_str, sid_val);
        }
    }

}
