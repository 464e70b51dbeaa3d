/*
 * Converts between byte arrays and two-characters-per-byte hex strings; encode always writes lower
 * case, and decode reads either case.
 */
package unnamed;

/** Lower-case hexadecimal text to and from bytes. */
public class HexCodec {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask undoes sign extension of negative bytes: byte 0xAF (-81) shifted right
            // gives ...FFFA, masked to 10, so 'a', then low nibble 15 gives 'f', making "af".
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /** @throws IllegalArgumentException on an odd length or a non-hex character */
    public static byte[] decode(String hex) {
        if (hex == null) {
            return null;
        }
        // An empty string passes this check and yields an empty array; null was already returned
        // as null.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit returns -1 for non-hex characters and also accepts upper case, so
            // "aF" gives hi 10, lo 15, stored as (byte) 0xAF.
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex digit at " + (i * 2));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
