package app.storage

import java.io.File

class FileStoragePath private constructor(val path: String) : ErrorInfo {
    /**
     * The path is fixed at construction. Creating the file later does not switch away from the
     * buffer path.
     */
    constructor(file: File) : this(path = file.path)

    // Falls back to the buffer file while the file itself does not exist.
    constructor(original: File, bufferFile: File) : this(path = if (!original.exists()) bufferFile.path else original.path)

    /** The path, under the name the wallpaper use cases read it by. */
    val value: String get() = path
}
