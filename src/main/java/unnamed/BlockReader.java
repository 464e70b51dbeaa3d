/*
 * Holds the entry stream that PaletteUtil.limitTableSize returns for maxTableSize; equals and
 * hashCode depend only on those entries, so two readers with equal entries compare equal.
 */
package unnamed;

/** The palette slots a frame's pixel data is read against (at most maxTableSize of them). */
public class BlockReader {
    public final EntryStream entries;

    public BlockReader(EntryStream stream, int maxTableSize) {
        this.entries = PaletteUtil.limitTableSize(stream, maxTableSize);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockReader && entries.equals(((BlockReader) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
