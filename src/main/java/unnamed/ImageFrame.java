/*
 * Holds one decoded image as its size and an ARGB int per pixel, with pixel (x, y) at index y *
 * width + x.
 */
package unnamed;

/** A decoded frame: width, height and ARGB pixels row by row. */
public class ImageFrame {
    /**
     * A shared zero-sized frame with no pixels.
     */
    public static final ImageFrame EMPTY = new ImageFrame(0, 0, new int[0]);

    public final int width;
    public final int height;
    /**
     * The array passed in is stored as is, not copied, so changes to it show through this frame.
     */
    public final int[] pixels;

    public ImageFrame(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
