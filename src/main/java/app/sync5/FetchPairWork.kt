package app.sync5

import app.flow10.ConfigLogger

class FetchPairWork(
    private val repository: ContentRepositoryImpl,
    private val first: String,
    private val second: String
) {

    suspend fun fetch(): Any? {
        // The fetched preview is returned only after mapping through ConfigLogger.mapPreview.
        return ConfigLogger.mapPreview(repository.settingsHolder.fetchPreview(first, second))
    }
}
