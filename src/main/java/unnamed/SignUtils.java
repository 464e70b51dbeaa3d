/*
 * Signs requests with lower-case hex MD5; the map form first builds its text from the sorted
 * parameters, framed by the sign key.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signatures: the lower-case hex MD5 of a text. For a parameter map the text is
 * SIGN_KEY&amp;k1=v1&amp;k2=v2...&amp;SIGN_KEY with the keys in ascending order (null values as "").
 */
public class SignUtils {

    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives a value from 0 to 255, and %02x pads it to two digits: byte -1
                // gives "ff" and byte 10 gives "0a", so the 16 digest bytes always make 32
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(Map<String, ?> params) {
        String key = AppKeys.SIGN_KEY.getValue();
        StringBuilder text = new StringBuilder(key);
        // The TreeMap copy sorts keys in String order, uppercase before lowercase; e.g. {b=2,
        // a=null} with key K gives K&a=&b=2&K, and an empty map gives K&K.
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            text.append('&').append(entry.getKey()).append('=')
                    .append(entry.getValue() != null ? String.valueOf(entry.getValue()) : "");
        }
        return sign(text.append('&').append(key).toString());
    }

    public static String signText(String text) {
        return sign(text);
    }

    public static String createSign(Map<String, ?> params) {
        return sign(params);
    }
}
