/*
 * Decodes url-safe Base64 into bytes; with NO_WRAP no line breaks are expected, and malformed
 * input makes Base64.decode throw IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 helpers for data the server sends.
 */
public class FileBase64Util {

    /**
     * Decodes url-safe Base64 ('-' and '_' instead of '+' and '/'; padding optional).
     */
    public static byte[] decodeBase64UrlSafe(String data) {
        return Base64.decode(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
