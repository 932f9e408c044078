/*
 * Read view on a CacheEntry's clean files. getSource returns the path of slot i and throws
 * IllegalStateException once the snapshot is closed. close acts at most once: under the cache lock
 * it lowers the entry's successCount and, when that reaches zero on a zombie entry, removes the
 * entry from the cache.
 */
package diskcache;

import filesystem.Path;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CacheSnapshot implements Closeable {
    public final CacheEntry entry;
    public boolean closed;
    public final DiskCache cache;

    public CacheSnapshot(DiskCache diskCache, CacheEntry entry) {
        this.cache = diskCache;
        this.entry = entry;
    }

    public final Path getSource(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("snapshot is closed".toString());
        }
        return (Path) this.entry.cleanFiles.get(i);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            CacheEntry cacheEntry =  this.entry;
            int i = cacheEntry.successCount - 1;
            cacheEntry.successCount = i;
            if (i == 0) {
                if (cacheEntry.zombie) {
                    Regex regex = DiskCache.KEY_PATTERN;
                    diskCache.removeEntry(cacheEntry);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
