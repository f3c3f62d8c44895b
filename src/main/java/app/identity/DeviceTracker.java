/*
 * Builds a device record from the first usable stored copy, refills the device ID and MAC address
 * when PlatformScheduler.b_6 rejects the stored ones, stamps the time and writes an encoded copy
 * to every available store. buildInfo reads stores in the fixed order 1, 2, 4. report calls
 * buildInfo first, so a record found in one store is copied to all the others.
 */
package app.identity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.tencent.wxop.stat.common.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceTracker
{

    public static DeviceTracker instance;
    public Map<Integer, DataStore> stores = null;
    public Context context = null;

    /**
     * Saves a record whose mid is app_key and whose timestamp is the current time, whatever mid
     * and timestamp were loaded.
     */
    public final void report(String app_key)
    {
        DeviceInfo device_info = buildInfo();
        device_info.mid = app_key;
        if (!PlatformScheduler.b_6(device_info.deviceId))
        {
            Context context = this.context;
            String device_id = "";

            try
            {
                // The device ID is read only when PlatformScheduler.a_10 grants READ_PHONE_STATE;
                // a null ID or any Throwable leaves the empty string.
                if (PlatformScheduler.a_10(context, "android.permission.READ_PHONE_STATE"))
                {
                    String device = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                    device_id = device == null ? "" : device;
                }
            }
            catch (Throwable localThrowable2) {}

            device_info.deviceId = device_id;
        }
        if (!PlatformScheduler.b_6(device_info.macAddress)) {
            Context context = this.context;
            String mac_address = "";
            // Unlike the device ID, a null from getMacAddress is kept as null rather than turned
            // into an empty string; without the permission the MAC stays empty.
            if(PlatformScheduler.a_10(context,"android.permission.ACCESS_WIFI_STATE"))
            {
                mac_address="";
                try
                {
                    WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
                    if(wifiManager!=null)
                    {
                        mac_address = wifiManager.getConnectionInfo().getMacAddress();
                    }
                }catch(Exception e){
                    String error = "get wifi address error" + e;
                }
            }

            device_info.macAddress = mac_address;
        }

        device_info.timestamp = System.currentTimeMillis();
        for(final Map.Entry<Integer, DataStore> entry : stores.entrySet())
        {
            DataStore store = entry.getValue();
            String device_info_str = device_info.toString();
            if(store == null){
                throw null;
            }
            else if(store.isAvailable()){
                String base64_device_info = device_info_str;
                if(device_info_str != null){
                    // The UTF-8 bytes go through f_2.a, then through Base64 with default flags,
                    // which breaks lines every 76 characters, so the trim and replace calls join
                    // the text into one line. If any step throws, the plain JSON text is saved
                    // instead.
                    try{
                        byte[] byte_array = device_info_str.getBytes("UTF-8");
                        byte_array = f_2.a(byte_array);
                        byte_array = Base64.encode(byte_array, 0);
                        String raw_info = new String(byte_array, "UTF-8");
                        base64_device_info = raw_info.trim().replace("\t", "").replace("\n", "").replace("\r", "");
                    }catch(Throwable e){
                        // keep the unencoded text
                    }
                }
                store.save(base64_device_info);
            }
        }
    }

    /**
     * Returns the first stored record whose mid passes PlatformScheduler.d, or else a new
     * DeviceInfo with default values. For example, if store 1 is unavailable and store 2 yields a
     * record with an accepted mid, that record is returned and store 4 is never read.
     */
    public final DeviceInfo buildInfo()
    {
        DeviceInfo result = null;
        Integer orderedArgs[] = {1, 2, 4};
        ArrayList orderedAgrsList = new ArrayList(Arrays.asList(orderedArgs));
        if(orderedAgrsList.size() >= 0)
        {
            for(Iterator localIterator = orderedAgrsList.iterator(); localIterator.hasNext();)
            {
                int store_order = ((Integer) localIterator.next()).intValue();
                DataStore store = stores.get(Integer.valueOf(store_order));
                if(store!=null)
                {
                    result = null;
                    String jsonInfo = null;
                    if(store.isAvailable())
                    {
                        // The loaded text goes through PlatformScheduler.f before parsing; a null
                        // result skips this store.
                        String json = PlatformScheduler.f(store.load());
                        jsonInfo = json;
                    }

                    if(jsonInfo != null)
                    {
                        result = new DeviceInfo();
                        if(PlatformScheduler.b_6(jsonInfo))
                        {
                            try
                            {
                                // Fields are read one at a time, so a JSONException keeps the
                                // fields read before it and leaves the rest at their defaults,
                                // such as mid "0".
                                JSONObject json_info_obj = new JSONObject(jsonInfo);
                                if(!json_info_obj.isNull(""))
                                {
                                    result.deviceId = json_info_obj.getString("");
                                }

                                if(!json_info_obj.isNull(""))
                                {
                                    result.macAddress = json_info_obj.getString("");
                                }

                                if(!json_info_obj.isNull("mid"))
                                {
                                    result.mid = json_info_obj.getString("mid");
                                }

                                if(!json_info_obj.isNull(""))
                                {
                                    result.timestamp = json_info_obj.getLong("");
                                }
                            }
                            catch(JSONException e) {}
                        }
                    }

                    if(result!=null && PlatformScheduler.d(result.mid))
                    {
                        return result;
                    }
                }
            }
        }

        result = new DeviceInfo();
        return result;
    }


    public DeviceTracker(Context context)
    {
        // The tracker keeps the application context, while each store is given the context passed
        // in.
        this.context = context.getApplicationContext();

        stores = new HashMap(3);
        stores.put(1, new StatDataStore(context));
        stores.put(2, new FileDataStore(context));
        stores.put(4, new PrefsDataStore(context));
    }



    /**
     * The context from the first call is used; contexts passed to later calls are ignored once the
     * instance exists.
     */
    public static synchronized DeviceTracker getInstance(Context context){
        if(instance==null){
            instance = new DeviceTracker(context);
        }
        return instance;
    }

}
