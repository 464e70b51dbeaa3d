/*
 * Encrypts and decrypts text through AesCrypto, using the key string's UTF-8 bytes and a fixed IV
 * shared by both directions.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The security SDK's value cipher: a() is the fixed key, a(key, text) encrypts and b(key, text)
 * decrypts (AES with Base64 text, see {@link AesCrypto}). Both return null on failure.
 */
public class kv {
    private static final byte[] IV = "apsecurity-iv-01".getBytes(StandardCharsets.UTF_8);

    public static String a() {
        return "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#";
    }

    public static String a(String key, String text) {
        // A null key or text returns null before any cipher work.
        if (key == null || text == null) {
            return null;
        }
        try {
            // Any exception thrown while encrypting becomes null, so a null result does not say
            // which step failed.
            return AesCrypto.encrypt(text, key.getBytes(StandardCharsets.UTF_8), IV);
        } catch (Exception e) {
            return null;
        }
    }

    public static String b(String key, String text) {
        if (key == null || text == null) {
            return null;
        }
        try {
            // Decryption follows the same rule, with the same key bytes and IV that a(key, text)
            // used.
            return AesCrypto.decrypt(text, key.getBytes(StandardCharsets.UTF_8), IV);
        } catch (Exception e) {
            return null;
        }
    }
}
