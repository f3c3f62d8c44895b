/*
 * Stores and reads string values, encrypting each value with CryptoUtils and the key from
 * CryptoUtils.getKey() before storing it and decrypting it on read. One pair of methods works on
 * private SharedPreferences files. The other pair works on a JSON object whose text comes from
 * AppUtils.deleteConfigFile, and both of those lock on the class so they cannot interleave. Every
 * method swallows exceptions, returning null or doing nothing instead.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import app.crypto.CryptoUtils;
import app.util.AppUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class a_2
{
    /**
     * Returns null when context is null, a name is blank, the stored entry is missing or blank, or
     * decryption throws; otherwise it returns the decrypted text.
     */
    public static String a(Context context, String xmlName, String keyName)
    {
        if ((context != null) && (!AppUtils.isBlank(xmlName)) && (!AppUtils.isBlank(keyName)))
        {
            try
            {
                String preStr = context.getSharedPreferences(xmlName, Context.MODE_PRIVATE).getString(keyName, "");
                if (AppUtils.isBlank(preStr)) {
                    return null;
                }
                return CryptoUtils.decrypt(CryptoUtils.getKey(), preStr);
            }
            catch (Throwable ignored) {}
        }
        return null;
    }

    public static String a(String configKey, String keyName) {
        // Locks the same class monitor as the four-argument writer, so a read cannot overlap that
        // writer's changes.
        synchronized (a_2.class)
        {
            if ((!AppUtils.isBlank(configKey)) && (!AppUtils.isBlank(keyName))) {
                try
                {
                    String encryptStr = AppUtils.deleteConfigFile(configKey);

                    if (AppUtils.isBlank(encryptStr)) {
                        return null;
                    }
                    JSONObject jsonObject = new JSONObject(encryptStr);

                    // getString throws when keyName is absent, and the catch turns that into null.
                    String preStr = jsonObject.getString(keyName);
                    if (AppUtils.isBlank(preStr)) {
                        return null;
                    }
                    return CryptoUtils.decrypt(CryptoUtils.getKey(), preStr);
                }
                catch (Throwable ignored)
                {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * A null value is still passed to encrypt; if anything throws, the preferences are left
     * unchanged.
     */
    public static void a(Context context, String xmlName, String keyName, String value)
    {
        if ((AppUtils.isBlank(xmlName)) || (AppUtils.isBlank(keyName)) || (context == null)) {
            return;
        }
        try {
            String str = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            HashMap<String, String> map = new HashMap<>();
            map.put(keyName, str);
            AppUtils.saveMapToPrefs(context, xmlName, map);
        } catch (Throwable ignored) {
        }
    }

    public static void a(String keyName, String filePath, String fileName)
    {
        synchronized (a_2.class)
        {
            if ((AppUtils.isBlank(keyName)) || (AppUtils.isBlank(filePath))) {
                return;
            }
            try
            {
                String old = AppUtils.deleteConfigFile(keyName);

                JSONObject jsonObject = new JSONObject();
                // Starts from the existing JSON when it parses, so other entries are kept; text
                // that does not parse falls back to an empty object.
                if (AppUtils.isNotBlank(old)) {
                    try {
                        jsonObject = new JSONObject(old);
                    }
                    catch (Exception e) {
                        jsonObject = new JSONObject();
                    }

                }

                // The entry is keyed by filePath with the encrypted fileName as its value, so a
                // later call with the same filePath replaces it.
                jsonObject.put(filePath, CryptoUtils.encrypt(CryptoUtils.getKey(), fileName));

                old = jsonObject.toString();
                try
                {
                    // A failure to clear the property is ignored, so the file step still runs.
                    System.clearProperty(keyName);
                }
                catch (Throwable ignored)
                {
                }
                if (AppUtils.isExternalStorageAvailable()) {
                    String name = ".SystemConfig" + File.separator + keyName;
                    try
                    {
                        if (AppUtils.isExternalStorageAvailable()) {
                            File file = new File(Environment.getExternalStorageDirectory(), name);

                            // The file is deleted only when it exists as a regular file, so a
                            // directory named keyName under .SystemConfig is left alone.
                            if ((file.exists()) && (file.isFile())) {
                                file.delete();
                            }
                        }
                    }
                    catch (Exception ignored) {
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
