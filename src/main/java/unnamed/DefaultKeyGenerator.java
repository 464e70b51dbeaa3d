/*
 * Hashes the URL's UTF-8 bytes with MD5 and hex-encodes the digest; url must be non-null or
 * getBytes throws.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Keys are the lower-case hex MD5 of the URL (falling back to its hash code). */
public class DefaultKeyGenerator implements KeyGenerator {

    @Override
    public String generateKey(String url) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return HexCodec.encode(md5.digest(url.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Masking clears the sign bit so the key never starts with a minus sign: a hash code
            // of -5 gives 2147483643.
            return String.valueOf(url.hashCode() & 0x7fffffff);
        }
    }
}
