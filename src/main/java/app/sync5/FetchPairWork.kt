package app.sync5

import app.flow.emit.toContentPreview

class FetchPairWork(
    private val repository: ContentRepositoryImpl,
    private val first: String,
    private val second: String
) {

    suspend fun fetch(): Any? {
        // The fetched preview is returned only after mapping to its content model.
        return repository.contentLocalDataSource.fetchPreview(first, second).toContentPreview()
    }
}
