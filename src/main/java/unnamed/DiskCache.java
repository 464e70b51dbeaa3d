/*
 * Wraps Glide's DiskLruCache for stream access: get yields a Snapshot of a committed entry, and
 * edit yields an Editor whose files become that entry once committed. Keys and value indexes pass
 * straight through, so each entry has valueCount values indexed from 0. Streams are opened on the
 * entry files and left for the caller to close. An edit's streams must be closed before commit.
 */
package unnamed;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Size-bounded journaled file cache with stream access; hands on to Glide's
 * {@link DiskLruCache}, whose entries are files.
 */
public class DiskCache {
    protected final DiskLruCache cache;

    protected DiskCache(DiskLruCache cache) {
        this.cache = cache;
    }

    /** Opens (or creates) the cache in directory; a new appVersion starts an empty cache. */
    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        // Once the stored bytes exceed maxSize, the least recently used entries are evicted.
        return new DiskCache(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /** The committed entry for key, or null when there is none. */
    public Snapshot get(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        // Null means there is no readable entry, so callers must check for null before reading.
        return value == null ? null : new Snapshot(value);
    }

    /** An editor for key, or null when another edit of that key is in progress. */
    public Editor edit(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        // Null while that key is already being edited; each editor must end in commit or abort, or
        // the key stays locked to further edits.
        return editor == null ? null : new Editor(editor);
    }

    public boolean remove(String key) throws IOException {
        // False when nothing was removed.
        return cache.remove(key);
    }

    public File getDirectory() {
        return cache.getDirectory();
    }

    public long size() {
        return cache.size();
    }

    public boolean isClosed() {
        return cache.isClosed();
    }

    public void flush() throws IOException {
        cache.flush();
    }

    public void close() throws IOException {
        cache.close();
    }

    /** Closes the cache and deletes all its files. */
    public void delete() throws IOException {
        cache.delete();
    }

    /** A committed entry; each value is read as a file stream. */
    public static class Snapshot {
        private final DiskLruCache.Value value;

        Snapshot(DiskLruCache.Value value) {
            this.value = value;
        }

        public InputStream getInputStream(int index) throws IOException {
            // Each call opens a new stream that the caller must close.
            return new FileInputStream(value.getFile(index));
        }

        public File getFile(int index) {
            return value.getFile(index);
        }

        public String getString(int index) throws IOException {
            return value.getString(index);
        }
    }

    /** Writes the values of one entry; they become visible only after commit(). */
    public static class Editor {
        private final DiskLruCache.Editor editor;

        Editor(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Writes to the editor's pending file for index; get sees nothing of it until commit.
            return new FileOutputStream(editor.getFile(index));
        }

        public void commit() throws IOException {
            editor.commit();
        }

        public void abort() throws IOException {
            // Discards the pending files and releases the key so it can be edited again.
            editor.abort();
        }
    }
}
