/*
 * Answers questions about a palette stream and derives smaller tables from it. Every method walks
 * slots by index from 0 to size, with hasBlock telling whether a slot is present and colorAt
 * giving its colour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Checks and reductions of a frame palette ({@link EntryStream}). */
public class PaletteUtil {

    /** No slot is present. */
    public static boolean isEmpty(EntryStream s) {
        // A stream of size 0 counts as empty.
        for (int i = 0; i < s.size(); i++) {
            if (s.hasBlock(i)) {
                return false;
            }
        }
        return true;
    }

    /** All 256 slots are present. */
    public static boolean isFull(EntryStream s) {
        // Slots past 256 are not looked at, so a larger stream whose first 256 slots are present
        // is still full.
        if (s.size() < 256) {
            return false;
        }
        for (int i = 0; i < 256; i++) {
            if (!s.hasBlock(i)) {
                return false;
            }
        }
        return true;
    }

    /** The entries' value ranges together cover every value from lo to hi. */
    public static boolean coversRange(EntryStream s, int lo, int hi) {
        // Needs hi >= lo. A hi one below lo gives a zero-length array and true; anything lower
        // throws NegativeArraySizeException. For example, lo 0 and hi 9 with entries 0..4 and 3..9
        // mark all ten values, so the result is true.
        boolean[] covered = new boolean[hi - lo + 1];
        ColorEntry e = new ColorEntry();
        for (int i = 0; i < s.size(); i++) {
            // openBlock gives the number of entries in slot i, and each call to next fills e with
            // one of them.
            for (int j = 0, n = s.openBlock(i, e); j < n; j++) {
                s.next(e);
                // Each entry is clipped to lo..hi, so entries outside the range mark nothing.
                for (int v = Math.max(lo, e.min); v <= Math.min(hi, e.max); v++) {
                    covered[v - lo] = true;
                }
            }
        }
        for (boolean c : covered) {
            if (!c) {
                return false;
            }
        }
        return true;
    }

    /** The first max slots. */
    public static EntryStream limitTableSize(EntryStream s, int max) {
        // Clamped to 0..size: a negative max gives an empty selection, and a max above size keeps
        // every slot.
        int n = Math.max(0, Math.min(max, s.size()));
        int[] slots = new int[n];
        for (int i = 0; i < n; i++) {
            slots[i] = i;
        }
        return s.select(slots);
    }

    /** The colour shared by every present slot, or null when they differ or none is present. */
    public static RgbTriple findSingleColor(EntryStream s) {
        Integer color = null;
        for (int i = 0; i < s.size(); i++) {
            if (s.hasBlock(i)) {
                if (color == null) {
                    // The first present slot sets the colour. Any later present slot with a
                    // different colour ends the search with null.
                    color = s.colorAt(i);
                } else if (color != s.colorAt(i)) {
                    return null;
                }
            }
        }
        return color == null ? null : RgbTriple.of(color);
    }

    /** Every present slot has the default (global) palette's colour for its index. */
    public static boolean usesGlobalColors(EntryStream s) {
        EntryStream global = new EntryStream();
        global.fillDefault();
        for (int i = 0; i < s.size(); i++) {
            // Absent slots are skipped, so an empty stream counts as using the global colours. A
            // present slot past the default palette's size never does.
            if (s.hasBlock(i) && (i >= global.size() || s.colorAt(i) != global.colorAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The colours of the present slots among the first max, in slot order. */
    public static ColorTable createLocalTable(EntryStream s, int max) {
        List<Integer> colors = new ArrayList<>();
        // Absent slots leave no gap. With slots 0, 2 and 3 present and max 3, the table holds the
        // colours of slots 0 and 2, so table positions need not equal slot indices.
        for (int i = 0; i < Math.min(max, s.size()); i++) {
            if (s.hasBlock(i)) {
                colors.add(s.colorAt(i));
            }
        }
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = colors.get(i);
        }
        return new ColorTable(out);
    }
}
