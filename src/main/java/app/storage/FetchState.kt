package app.storage

/**
 * The result of looking up a stored file: [StorageCheckYes] with its path when it is stored,
 * [FetchComplete] when it is not.
 */
sealed class FetchState
