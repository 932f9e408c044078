/*
 * Opens a new snapshot for the entry an Editor belongs to. Under the cache lock it runs
 * ensureOpen, looks up the entry's key, and wraps the result in a SnapshotHandle, or returns null
 * if there is none.
 */
package diskcache;

import store.Editor;

public final class SnapshotOpener {
    public final Editor entryRef;

    public SnapshotOpener(Editor editor) {
        this.entryRef = editor;
    }

    public final SnapshotHandle createHandle() {
        Editor editor = this.entryRef;
        DiskCache diskCache = (DiskCache)editor.cache;
        synchronized (diskCache) {
            editor.ensureOpen();
            String key = ((CacheEntry)editor.entry).key;
            CacheSnapshot snapshot = diskCache.getSnapshot(key);
            if (snapshot == null) {
                return null;
            }
            return new SnapshotHandle(snapshot);
        }
    }
}
