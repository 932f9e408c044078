package filehash

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Binding 205, built with the IO dispatcher; only the view-model factory reads it (case 18, under
 * the name cellIconUpdaterProvider).
 */
class FileHasher(val ioDispatcher: CoroutineDispatcher)
