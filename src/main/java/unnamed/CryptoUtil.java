/*
 * Static helpers sharing one SecureRandom: the random methods each fill a fresh array, and
 * deriveKey stretches a password with a salt through PBKDF2.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** Random seeds and PBKDF2 key derivation for {@link SecurityEncrypt}. */
public class CryptoUtil {
    /**
     * PBKDF2 round count; changing it, or KEY_BITS, derives different keys from the same password
     * and salt, so keys derived before no longer match.
     */
    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 128;
    /**
     * One generator for the whole class, created once when the class loads.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** 16 random bytes as 32 hex characters. */
    public static String generateRandomSeed() {
        return HexCodec.encode(randomBytes(16));
    }

    /** An 8-byte salt from the default SecureRandom, for when the named provider is missing. */
    public static byte[] getFallbackSalt() {
        return randomBytes(8);
    }

    /** A fresh random 16-byte key (used as the per-value AES IV). */
    public static byte[] getDefaultKey() {
        return randomBytes(16);
    }

    /** PBKDF2WithHmacSHA1 over the password and salt, 128 bits. */
    public static byte[] deriveKey(char[] password, byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec spec = new PBEKeySpec(password, salt, ITERATIONS, KEY_BITS);
        // With KEY_BITS 128 the encoded key is 16 bytes; NoSuchAlgorithmException is thrown where
        // the platform lacks PBKDF2WithHmacSHA1.
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }
}
