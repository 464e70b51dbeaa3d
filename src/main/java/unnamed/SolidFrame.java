/*
 * Copies only the base frame's size, not its pixels.
 */
package unnamed;

import java.util.Arrays;

/** A frame of the base frame's size filled with the first colour of a table. */
public class SolidFrame extends ImageFrame {

    public SolidFrame(ImageFrame base, ColorTable color) {
        // An empty table fills with 0; a 4 by 3 base gives 12 pixels, all set to colors[0].
        super(base.width, base.height, filled(base.width * base.height, color.size == 0 ? 0 : color.colors[0]));
    }

    private static int[] filled(int n, int argb) {
        int[] pixels = new int[n];
        Arrays.fill(pixels, argb);
        return pixels;
    }
}
