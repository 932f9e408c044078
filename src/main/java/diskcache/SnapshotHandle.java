/*
 * CacheHandle over a CacheSnapshot; close forwards to the snapshot, which ignores repeated closes.
 */
package diskcache;

public final class SnapshotHandle implements CacheHandle {
    public final CacheSnapshot snapshot;

    public SnapshotHandle(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        this.snapshot.close();
    }
}
