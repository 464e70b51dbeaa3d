/*
 * Packs colour components into one int with alpha forced to 0xFF.
 */
package unnamed;

/** Packing of colour components into opaque ARGB ints. */
public class ColorModels {

    public static int rgb(int red, int green, int blue) {
        // Each component is masked to 8 bits first, so a red of 300 becomes 44.
        return 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
    }
}
