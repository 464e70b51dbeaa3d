/*
 * Makes request nonces by drawing each character uniformly from a fixed alphabet, using one
 * SecureRandom shared by all calls.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * Random one-time strings sent with each request as "nonce".
 */
public class NonceUtils {

    /**
     * 36 symbols over 16 places give 36 to the power 16 possible nonces, about 8e24.
     */
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Sixteen random lower-case letters and digits.
     */
    public static String generate() {
        char[] nonce = new char[16];
        for (int i = 0; i < nonce.length; i++) {
            nonce[i] = CHARS.charAt(RANDOM.nextInt(CHARS.length()));
        }
        return new String(nonce);
    }
}
