package app.sync5

import app.ads.state.ContentIconsCount
import app.launcher2.LauncherHolder
import app.repository.ContentRepository
import app.ui2.SettingsHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ContentRepositoryImpl2(
    private val remoteDataSource: LauncherHolder,
    private val contentLocalDataSource: SettingsHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : ContentRepository {
    override suspend fun refreshContent(
        contentType: String,
        languageCode: String,
        icons: ContentIconsCount,
    ) {
        // Both remote calls finish before any local write, so a failing fetch leaves the stored
        // content of this type untouched.
        withContext(ioDispatcher) {
            val categories = remoteDataSource.categories(contentType, languageCode)
            // Content is resolved against the categories just fetched, so both calls must use the
            // same contentType and languageCode.
            val contentResolved = remoteDataSource.content(
                categories = categories,
                contentType = contentType,
                languageCode = languageCode,
                icons = icons,
            )
            // Old rows of this type are deleted before saving, so items no longer returned
            // remotely do not linger; categories are replaced last.
            contentLocalDataSource.deleteByType(contentType)
            contentLocalDataSource.saveAll(contentResolved)
            contentLocalDataSource.replaceCategories(categories)
        }
    }

    override fun observeCategories(): Flow<*> =
        ContentMappedFlow(contentLocalDataSource.observeCategories(), 11)

    override fun observeCategoryById(categoryId: String): Flow<*> =
        ContentMappedFlow(contentLocalDataSource.observeCategoryById(categoryId), 9)

    override fun observeContentPreview(contentPreviewId: String, categoryId: String): Flow<*> =
        ContentMappedFlow(contentLocalDataSource.observeContentPreview(contentPreviewId, categoryId), 10)

    override suspend fun observeContent(contentType: String, languageCode: String) =
        withContext(ioDispatcher) {
            contentLocalDataSource.observeContentByLanguage(contentType, languageCode)
        }

    override suspend fun loadCategories() =
        withContext(ioDispatcher) {
            contentLocalDataSource.getCategories()
        }

    override suspend fun observeFavorites() =
        withContext(ioDispatcher) {
            contentLocalDataSource.observeFavorites()
        }

    override suspend fun saveContent(items: ArrayList<*>) {
        withContext(ioDispatcher) {
            contentLocalDataSource.saveAll(items)
        }
    }

    override suspend fun saveCategories(items: ArrayList<*>) {
        withContext(ioDispatcher) {
            contentLocalDataSource.replaceCategories(items)
        }
    }
}
