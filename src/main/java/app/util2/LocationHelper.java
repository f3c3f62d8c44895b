package app.util2;

import android.content.Context;

import amap.internal.ErrorReporter;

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
            AMapLocationClientOption option = new AMapLocationClientOption();
            locationOption = option;

            // 设置定位模式为高精度模式
            option.locationMode = AMapLocationMode.Hight_Accuracy;

            // 设置定位间隔,单位毫秒
            option.interval = 2000L;
            // 选择定位场景，并按场景设置定位参数
            option.locationPurpose = AMapLocationPurpose.SignIn;
            if (null != option.locationPurpose) {
                switch (option.locationPurpose) {
                    case SignIn://签到场景
                        option.locationMode = AMapLocationMode.Hight_Accuracy;
                        option.onceLocation = true;
                        option.onceLocationLatest = true;
                        option.sensorEnable = false;
                        option.mockEnable = false;
                        option.locationCacheEnable = true;
                        break;
                    case Transport:
                    case Sport:
                        option.locationMode = AMapLocationMode.Hight_Accuracy;
                        option.onceLocation = false;
                        option.onceLocationLatest = false;
                        option.sensorEnable = true;
                        option.mockEnable = false;
                        option.locationCacheEnable = true;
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
            try
            {
                if (newClient.locationManager != null)
                {
                    newClient.locationManager.setLocationListener(listener);
                }
            }
            catch (Throwable e)
            {
                ErrorReporter.report(e, "AMapLocationClient", "setLocationListener");
            }
            client.setLocationOption(locationOption);
            client.stopLocation();
            client.startLocation();
        }
        else
        {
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
            if (callback != null) { callback.onLocation(aMapLocation); }

        }
    }
}
