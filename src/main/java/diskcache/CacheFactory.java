/*
 * Holds a DiskCache built from a size limit, directory, file system and dispatcher, and keeps the
 * file system as a field of its own.
 */
package diskcache;

import dispatch.DefaultDispatcher;
import filesystem.FileSystem;
import filesystem.ForwardingFileSystem;
import filesystem.Path;

public final class CacheFactory implements ContentBlocked {

    public final FileSystem fileSystem;
    public final DiskCache cache;

    public CacheFactory(long maxSize, Path directory, ForwardingFileSystem fileSystem, DefaultDispatcher dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(fileSystem, directory, dispatcher, maxSize);
    }
}
