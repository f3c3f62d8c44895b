/*
 * Keeps the encoded record in a text file on external storage. save writes one line made of a
 * prefix joined to the record, and load reads it back by splitting each line. save and load lock
 * on the store, so calls on the same instance do not interleave.
 */
package app.identity;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class FileDataStore extends DataStore
{
    public FileDataStore(Context context) {super(context);}

    @Override
    public final void save(String device_info)
    {
        synchronized (this)
        {
            PlatformScheduler.e(Environment.getExternalStorageDirectory() + "" + PlatformScheduler.f(""));
            File file_kv = new File(Environment.getExternalStorageDirectory(),
                                    PlatformScheduler.f(""));
            try
            {
                // FileWriter without append replaces the file, so it holds only the latest record.
                FileWriter fileWriter = new FileWriter(file_kv);
                BufferedWriter localBufferedWriter = new BufferedWriter(fileWriter);
                String str = PlatformScheduler.f("");
                localBufferedWriter.write(str + "" + device_info);
                localBufferedWriter.write("\n");
                localBufferedWriter.close();
            }
            catch (Exception e) {}
        }

    }

    @Override
    public final boolean isAvailable()
    {
        // The store is usable only when PlatformScheduler.a_10 approves for this context and
        // external storage reports the expected state; either failure makes report and buildInfo
        // skip this store.
        if (!PlatformScheduler.a_10(this.context, ""))
        {
            return false;
        }

        if(!Environment.getExternalStorageState().equals(""))
        {
            return false;
        }

        return true;
    }

    @Override
    public final String load()
    {
        String device_info = null;
        synchronized(this)
        {
            File file_kv = new File(Environment.getExternalStorageDirectory(),PlatformScheduler.f(""));
            try
            {
                // A line counts only if it splits into exactly two parts and the first matches the
                // expected key. The first match wins, and no match or an IOException returns null.
                List<String> keyValueList = PlatformScheduler.a(file_kv);
                Iterator localIterator = keyValueList.iterator();
                while (localIterator.hasNext())
                {
                    String kv = (String)localIterator.next();
                    String[] kv_array = kv.split("");
                    if (kv_array.length == 2)
                    {
                        if (kv_array[0].equals(PlatformScheduler.f(""))) {
                            device_info = kv_array[1];
                            break;
                        }
                    }
                }
            }
            catch (IOException localException) {}
        }


        return device_info;
    }
}
