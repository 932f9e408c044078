package app.storage

/** Where a stored file was written ([FileStoragePath]). */
interface ErrorInfo
