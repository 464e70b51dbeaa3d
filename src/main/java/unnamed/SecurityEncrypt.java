/*
 * Crypto helpers for stored preferences. They provide random seeds and salts, a key seed derived
 * from the configured salt, and encrypt and decrypt calls that take the app's configured encrypt
 * key plus a hex-encoded data argument. The static methods delegate to CryptoUtil, HexCodec and
 * AesCrypto, and the instance methods are reached through the eagerly built singleton. Encryption
 * failures are thrown to the caller, while decryption failures fall back to returning the input.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

public final class SecurityEncrypt {

    private static final String TAG = "SecurityEncrypt";
    private static SecurityEncrypt INSTANCE = new SecurityEncrypt();


    private SecurityEncrypt() {
    }

    public static SecurityEncrypt getInstance() {
        return INSTANCE;
    }

    @SuppressLint({"TrulyRandom"})
    public static String getRandomSeed() {
        String seed = CryptoUtil.generateRandomSeed();
        return seed;
    }

    /**
     * XORs the UTF-8 bytes position by position up to the shorter length, then copies the rest of
     * the longer array, so "AB" with "A" gives bytes 0x00 0x42. The result is decoded as UTF-8
     * again, so bytes that are not valid UTF-8 do not survive the round trip.
     */
    private static String xorStrings(String s1, String s2) throws UnsupportedEncodingException {
        byte[] b1 = s1.getBytes("UTF-8");
        byte[] b2 = s2.getBytes("UTF-8");
        if (b1.length < b2.length) {
            byte[] temp = b1;
            b1 = b2;
            b2 = temp;
        }
        byte[] result = new byte[b1.length];
        int index = 0;
        while (index < b2.length) {
            result[index] = (byte) (b1[index] ^ b2[index]);
            index++;
        }
        while (index < b1.length) {
            result[index] = b1[index];
            index++;
        }
        String seed = new String(result, "UTF-8");
        return seed;
    }

    /**
     * Returns eight random bytes, or CryptoUtil's fallback salt when the algorithm lookup throws.
     */
    public static byte[] getSaltBytes() {
        SecureRandom random = null;
        try {
            random = SecureRandom.getInstance("");
        } catch (NoSuchAlgorithmException e1) {
            Logger.warn(TAG, "getSaltByte NoSuchAlgorithmException ");
            return CryptoUtil.getFallbackSalt();
        }
        byte[] bSalt = new byte[8];
        random.nextBytes(bSalt);
        return bSalt;
    }

    public static byte[] getDefaultKey() {
        return CryptoUtil.getDefaultKey();
    }

    /**
     * Returns null when UTF-8 encoding fails.
     */
    public static byte[] getKeySeedBytes() {
        byte[] keySeedBytes = null;
        try {
            String keySeed = getKeySeed();
            keySeedBytes = keySeed.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Logger.error(TAG, "getKeySeedBytes error:" + e1.toString());
        }
        return keySeedBytes;
    }

    /**
     * Derives key bytes using the hex-decoded configured salt and returns them hex-encoded. On any
     * of the caught exceptions the seed keeps its initial value.
     */
    private static String getKeySeed() {
        String keySeed = "";
        try {
            String str = xorStrings(xorStrings("", ""), "");
            byte[] salt = HexCodec.decode(AppConfig.getInstance().getKeySalt());
            byte[] passwd = CryptoUtil.deriveKey(str.toCharArray(), salt);
            keySeed = HexCodec.encode(passwd);
        } catch (NoSuchAlgorithmException e) {
            Logger.warn(TAG, "getKeySeed NoSuchAlgorithmException ");
        } catch (InvalidKeySpecException e2) {
            Logger.warn(TAG, "getKeySeed InvalidKeySpecException ");
        } catch (UnsupportedEncodingException e3) {
            Logger.warn(TAG, "getKeySeed UnsupportedEncodingException ");
        }
        return keySeed;
    }

    public String encrypt(String content, String data) {
        String result;
        try {
            String info = AppConfig.getInstance().getEncryptKey();
            result = AesCrypto.encrypt(content, info.getBytes("UTF-8"), HexCodec.decode(data));
        } catch (Exception e) {
            Logger.error(TAG, "encrypt failed.");
            // Any failure reaches the caller as an IllegalStateException carrying the cause.
            throw new IllegalStateException("encrypt failed", e);
        }
        return result;
    }


    public String decrypt(String content, String data) {
        // Starts as the input, so a decryption that throws returns the ciphertext unchanged rather
        // than null.
        String result = content;
        try {
            String info = AppConfig.getInstance().getEncryptKey();
            result = AesCrypto.decrypt(content, info.getBytes("UTF-8"), HexCodec.decode(data));
        } catch (Exception e) {
            Logger.error(TAG, "decrypt failed.");
        }
        return result;
    }

}
