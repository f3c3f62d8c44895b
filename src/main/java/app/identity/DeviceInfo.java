/*
 * Holds one device record (device ID, MAC address, mid and timestamp) and turns it into JSON text;
 * mid starts as "0" and the timestamp as zero.
 */
package app.identity;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo
{
    public String deviceId = null;
    public String macAddress = null;
    public String mid = "0";
    public long timestamp = 0L;

    @Override
    public final String toString()
    {
        JSONObject json;
        json = new JSONObject();
        // A JSONException is swallowed, so toString returns whatever fields were written before
        // it.
        try
        {
            PlatformScheduler.a(json, "", this.deviceId);
            PlatformScheduler.a(json, "", this.macAddress);
            PlatformScheduler.a(json, "mid", this.mid);
            json.put("", this.timestamp);
        }
        catch (JSONException e) {}
        return json.toString();
    }
}
