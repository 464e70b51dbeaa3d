/*
 * Encrypts and decrypts strings: encrypt takes the text's UTF-8 bytes, runs AES-128 in CBC mode
 * with PKCS5 padding and Base64-encodes the result without line breaks. Decrypt reverses these
 * steps in the opposite order. Both build their Cipher through one helper, so key derivation and
 * IV handling always match.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text. The key bytes are hashed (SHA-256, first 16 bytes) so any
 * key length works; the IV is the first 16 bytes of iv, zero-padded.
 */
public class AesCrypto {

    public static String encrypt(String plain, byte[] key, byte[] iv) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String cipherText, byte[] key, byte[] iv) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws Exception {
        byte[] k = new byte[16];
        // SHA-256 yields 32 bytes, and keeping the first 16 gives an AES-128 key; a 5-byte key
        // still yields 16.
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(key), 0, k, 0, 16);
        byte[] v = new byte[16];
        // A shorter iv leaves zero bytes at the end, and a longer one is cut at 16; a null iv
        // throws here.
        System.arraycopy(iv, 0, v, 0, Math.min(16, iv.length));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(v));
        return c;
    }
}
