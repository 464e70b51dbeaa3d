/*
 * Holds a palette as two parallel lists, one colour and one entry array per slot, where a null
 * entry array marks an absent slot. Reading is stateful: openBlock picks a slot and resets one
 * shared cursor, then each next call copies one entry out, so only one slot can be read at a time.
 * fillDefault rebuilds a 256-slot grey palette, and select builds a new stream from chosen slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame's palette as a row of slots (blocks). A present slot has a colour and the entries that
 * map value ranges onto palette indices; entries are read with openBlock then next.
 */
public class EntryStream {
    /**
     * Each colour sits in a one-element array, which select clones so a copy never shares it with
     * this stream.
     */
    private final List<int[]> colors = new ArrayList<>();
    private final List<ColorEntry[]> blocks = new ArrayList<>();
    /**
     * open and cursor are the read state of the last openBlock; next before any openBlock throws
     * NullPointerException, because open starts null.
     */
    private ColorEntry[] open;
    private int cursor;

    /** Number of slots, present or not. */
    public int size() {
        return blocks.size();
    }

    public boolean hasBlock(int slot) {
        return slot >= 0 && slot < blocks.size() && blocks.get(slot) != null;
    }

    /** Appends a slot; entries null leaves it absent. */
    public EntryStream addBlock(int color, ColorEntry... entries) {
        colors.add(new int[]{color});
        blocks.add(entries);
        return this;
    }

    public int colorAt(int slot) {
        return colors.get(slot)[0];
    }

    /** Starts reading slot's entries; returns how many there are. */
    public int openBlock(int slot, ColorEntry scratch) {
        // An absent or out-of-range slot reads as zero entries, so the caller's loop over the
        // returned count runs no times.
        open = hasBlock(slot) ? blocks.get(slot) : new ColorEntry[0];
        cursor = 0;
        return open.length;
    }

    /** Copies the next entry of the open slot into entry. */
    public void next(ColorEntry entry) {
        // Calling next more times than openBlock returned throws ArrayIndexOutOfBoundsException;
        // values are copied, so the caller's entry never aliases a stored one.
        ColorEntry e = open[cursor++];
        entry.index = e.index;
        entry.min = e.min;
        entry.max = e.max;
    }

    /** The default palette: 256 grey slots, slot i mapping value i onto index i. */
    public void fillDefault() {
        colors.clear();
        blocks.clear();
        for (int i = 0; i < 256; i++) {
            // Example: slot 7 gets colour rgb(7, 7, 7) and one entry whose three values are all 7.
            addBlock(ColorModels.rgb(i, i, i), new ColorEntry(i, i, i));
        }
    }

    /** A copy holding the slots at the given positions, in that order. */
    EntryStream select(int[] slots) {
        EntryStream copy = new EntryStream();
        for (int slot : slots) {
            copy.colors.add(colors.get(slot).clone());
            // Entry arrays are shared with this stream, not copied; a slot out of range throws
            // IndexOutOfBoundsException.
            copy.blocks.add(blocks.get(slot));
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EntryStream)) {
            return false;
        }
        EntryStream other = (EntryStream) o;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            // colorAt works for absent slots too, because addBlock always stores a colour even
            // when entries are null.
            if (colorAt(i) != other.colorAt(i) || !sameEntries(blocks.get(i), other.blocks.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameEntries(ColorEntry[] a, ColorEntry[] b) {
        if (a == null || b == null) {
            // Two absent slots match, but an absent slot never matches a present one, even a
            // present one with no entries.
            return a == b;
        }
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i].index != b[i].index || a[i].min != b[i].min || a[i].max != b[i].max) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = size();
        for (int i = 0; i < size(); i++) {
            // Only colours and entry counts go in (-1 for an absent slot), and equals compares
            // both, so equal streams always hash alike.
            h = 31 * h + colorAt(i) + (hasBlock(i) ? blocks.get(i).length : -1);
        }
        return h;
    }

    @Override
    public String toString() {
        return "EntryStream(size=" + size() + ")";
    }
}
