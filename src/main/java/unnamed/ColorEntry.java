/*
 * Plain mutable holder; the no-argument constructor leaves index, min and max at 0 for the caller
 * to set later.
 */
package unnamed;

/** One entry of a palette slot: the value range [min, max] that maps to palette index index. */
public class ColorEntry {
    public int index;
    public int min;
    public int max;

    public ColorEntry() {
    }

    public ColorEntry(int index, int min, int max) {
        this.index = index;
        this.min = min;
        this.max = max;
    }
}
