/*
 * Runnable that clears Glide's disk cache. Glide requires that call to run off the main thread, so
 * this task must be run on a background thread.
 */
package app.util2;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class StartupTask implements Runnable {

    public final Context context;

    public StartupTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
