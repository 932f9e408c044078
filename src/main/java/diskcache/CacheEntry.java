/*
 * Bookkeeping record for one key in a DiskCache. It holds two value slots, each with a clean path
 * and a .tmp dirty path under the cache directory, along with lengths, the editor currently
 * writing, and the readable and zombie flags. openSnapshot hands out a CacheSnapshot only for a
 * readable, unedited, non-zombie entry whose clean files all exist. It counts open snapshots in
 * successCount, which CacheSnapshot.close later lowers.
 */
package diskcache;

import filesystem.Path;

import java.io.IOException;
import java.util.ArrayList;

import store.Editor;

public final class CacheEntry {
    public Editor currentEditor;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean zombie;
    public int successCount;
    public final DiskCache cache;

    public CacheEntry(DiskCache diskCache, String key) {
        this.cache = diskCache;
        this.key = key;
        diskCache.getClass();
        this.lengths = new long[2];
        diskCache.getClass();
        this.cleanFiles = new ArrayList(2);
        diskCache.getClass();
        this.dirtyFiles = new ArrayList(2);
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        diskCache.getClass();
        // For key "a" this yields a.0 and a.0.tmp, then a.1 and a.1.tmp. setLength rewinds the
        // builder to "a." after each slot.
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
            builder.setLength(length);
        }
    }

    public final CacheSnapshot openSnapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        DiskCache diskCache;
        for (int i = 0; i < size; i = i + 1) {
            Path path = (Path) cleanFiles.get(i);
            diskCache = this.cache;
            // A missing clean file makes the entry unreadable. The entry is removed, any
            // IOException from the removal is swallowed, and null is returned either way.
            if (!diskCache.fileSystem.exists(path)) {
                try {
                    diskCache.removeEntry(this);
                } catch (Exception e) {
                    // removeEntry may throw an undeclared IOException, which is ignored here
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }
        this.successCount = this.successCount + 1;
        return new CacheSnapshot(this.cache, this);
    }

}
