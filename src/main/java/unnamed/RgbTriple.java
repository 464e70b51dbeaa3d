/*
 * Immutable colour triple with public final components.
 */
package unnamed;

/** One colour as red, green and blue components (0..255). */
public class RgbTriple {
    public final int red;
    public final int green;
    public final int blue;

    public RgbTriple(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static RgbTriple of(int rgb) {
        // Takes the low 24 bits: 0x336699 gives red 51, green 102 and blue 153, and any alpha bits
        // are masked away.
        return new RgbTriple((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
    }
}
