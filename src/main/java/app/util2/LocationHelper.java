/*
 * Requests positions from the AMap location SDK and hands each result to a callback supplied by
 * the caller. The option object and the client are built lazily on the first request and then
 * reused, so later requests only restart the same client. The listener is attached only when the
 * client is created, so only the callback given on that first call receives results.
 */
package app.util2;

import android.content.Context;

import app.util.AppUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationPurpose;
import com.amap.api.location.AMapLocationListener;

/**
 * 处理高德定位 api
 */
public class LocationHelper
{
    public AMapLocationClient client = null;
    public AMapLocationClientOption locationOption = null;

    public interface LocationCallback
    {
        void onLocation(AMapLocation aMapLocation);
    }

    public void requestLocation(Context context, final LocationCallback callback)
    {
        if (locationOption == null)
        {
            // Built once and kept in the field, so the settings made here apply to every later
            // request.
            AMapLocationClientOption option = new AMapLocationClientOption();
            locationOption = option;

            // 设置定位模式为高精度模式
            option.setLocationMode(AMapLocationMode.Hight_Accuracy);

            // 设置定位间隔,单位毫秒
            option.setInterval(2000L);
            // 选择定位场景，并按场景设置定位参数
            option.setLocationPurpose(AMapLocationPurpose.SignIn);
            // The purpose was just set to SignIn, so the SignIn branch runs: it asks for a single,
            // most recent fix, turns sensors and mock locations off, and turns the location cache
            // on.
            if (null != option.getLocationPurpose()) {
                switch (option.getLocationPurpose()) {
                    case SignIn://签到场景
                        option.setLocationMode(AMapLocationMode.Hight_Accuracy);
                        option.setOnceLocation(true);
                        option.setOnceLocationLatest(true);
                        option.setSensorEnable(false);
                        option.setMockEnable(false);
                        option.setLocationCacheEnable(true);
                        break;
                    case Transport:
                    case Sport:
                        option.setLocationMode(AMapLocationMode.Hight_Accuracy);
                        option.setOnceLocation(false);
                        option.setOnceLocationLatest(false);
                        option.setSensorEnable(true);
                        option.setMockEnable(false);
                        option.setLocationCacheEnable(true);
                        break;

                    default:
                        break;
                }
            }
        }
        if (client == null)
        {
            AMapLocationClient newClient = new AMapLocationClient(context);
            client = newClient;
            LocationListenerAdapter listener = new LocationListenerAdapter(callback);
            // Any Throwable from attaching the listener is logged rather than thrown, so the
            // client still starts even without a listener.
            try
            {
                if (newClient != null)
                {
                    newClient.setLocationListener(listener);
                }
            }
            catch (Throwable e)
            {
                AppUtils.logError("AMapLocationClient", "setLocationListener", e);
            }
            client.setLocationOption(locationOption);
            // Stopping before starting resets any running request before the new one begins with
            // the option just applied.
            client.stopLocation();
            client.startLocation();
        }
        else
        {
            // With once-location on, each further call triggers one more fix, which goes to the
            // first callback.
            client.startLocation();
        }
    }

    private class LocationListenerAdapter implements AMapLocationListener
    {
        private LocationCallback callback;

        LocationListenerAdapter(LocationCallback callback)
        {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation)
        {
            // A null callback is allowed, and results are then ignored.
            if (callback != null) { callback.onLocation(aMapLocation); }

        }
    }
}
