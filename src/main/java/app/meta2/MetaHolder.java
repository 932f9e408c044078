/*
 * Holds a CdnMeta that getMeta returns, and getMeta fails with IllegalStateException while the
 * field is still null.
 */
package app.meta2;

public final class MetaHolder {
    /**
     * This field is public and mutable, and it must be assigned before getMeta is called.
     */
    public CdnMeta meta;

    public final CdnMeta getMeta() {
        CdnMeta cdnMeta = this.meta;
        if (cdnMeta != null) {
            return cdnMeta;
        }
        throw new IllegalStateException("Meta doesn't exist. First of all you need to get it and save to storage using 'MetaApi'");
    }
}
