/*
 * Closeable type for cache handles; it declares no members of its own.
 */
package diskcache;

import java.io.Closeable;

public interface CacheHandle extends Closeable {
}
