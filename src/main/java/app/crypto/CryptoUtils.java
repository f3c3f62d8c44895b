package app.crypto;

import javax.crypto.Cipher;

import app.util.AppUtils;

/**
 * DES helpers keyed by the app's package name, the same ones AppUtils uses for local preferences.
 */
public final class CryptoUtils {

    public static String getKey() {
        return AppUtils.getAppPackagePrefix();
    }

    public static String decrypt(String key, String data) {
        return AppUtils.decryptDes(data, key);
    }

    public static String encrypt(String key, String data) {
        return AppUtils.desCipher(Cipher.ENCRYPT_MODE, data, key);
    }
}
