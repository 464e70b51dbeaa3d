/*
 * Colour array compared by content, so two tables holding the same colours are equal and hash
 * alike, which lets them serve as map keys.
 */
package unnamed;

import java.util.Arrays;

/** A frame's colour table: ARGB colours by palette index. */
public class ColorTable {
    public final int size;
    public final int[] colors;

    public ColorTable(int... colors) {
        // Cloned so that later writes to the caller's array do not change this table.
        this.colors = colors.clone();
        this.size = colors.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorTable && Arrays.equals(colors, ((ColorTable) o).colors);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(colors);
    }
}
