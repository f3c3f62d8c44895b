/*
 * Watches for location provider changes and tells a RefreshToggleView whether GPS is on. The
 * constructor registers an inner receiver for PROVIDERS_CHANGED_ACTION on the given context. Each
 * broadcast re-reads the GPS provider state and passes it to setRefreshing.
 */
package app.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import app.mvp.base.RefreshToggleView;

public class LocationMonitor {
    public Context context;
    public GpsReceiver mGpsReceiver;
    public RefreshToggleView listener;
    public String GPS_ACTION = LocationManager.PROVIDERS_CHANGED_ACTION;

    public LocationMonitor(Context context, RefreshToggleView listener) {
        this.context = context;
        this.listener = listener;

        //监听GPS打开,关闭
        IntentFilter filter = new IntentFilter();
        filter.addAction(GPS_ACTION);
        mGpsReceiver = new GpsReceiver();
        // The receiver instance is kept in mGpsReceiver, which is the handle a caller needs for
        // Context.unregisterReceiver.
        this.context.registerReceiver(mGpsReceiver, filter);
    }


    public class GpsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.matches reads GPS_ACTION as a regular expression and needs the whole action
            // to match it.
            if (intent.getAction().matches(GPS_ACTION)) {
                if (listener != null) {
                    // The state is read from the system LocationManager on each broadcast rather
                    // than cached, so setRefreshing gets true only while the GPS provider is
                    // enabled.
                    LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                    boolean GpsSatellite = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    listener.setRefreshing(GpsSatellite);
                }
            }
        }
    }


}
