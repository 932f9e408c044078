package app.storage

/** Where a stored file is kept ([FileStoragePath]). */
interface ErrorInfo
