/*
 * Serves theme content by delegating to a local data source for observing, reading and writing,
 * and to a remote data source for loading themes. Suspend methods switch to ioDispatcher through
 * withContext, so data source calls run there whatever dispatcher the caller uses. Observe methods
 * return at once and do not switch dispatcher; each wraps a local flow in ContentMappedFlow with
 * its own integer argument. Saving is handed to SaveItemsJob2 and MapItemsWithIndexCoroutine,
 * which receive the repository itself.
 */
package app.sync5

import app.ads.state.Content
import app.ads.state.ContentIconsCount
import app.ads.state.ContentPreview
import app.billing.session.Category
import app.flow.emit.toArrayList
import app.flow.emit.toContentPreview
import remote.ThemeContentRemoteDataSource as LauncherHolder
import domain.ThemesContentRepository as ContentRepository
import app.content.ThemeContentLocalDataSource as SettingsHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ContentRepositoryImpl2(
    private val remoteDataSource: LauncherHolder,
    val contentLocalDataSource: SettingsHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : ContentRepository {
    /**
     * Nothing remote is fetched here; the icon counts are written locally for the given preview
     * and category, and the call returns Unit.
     */
    override suspend fun fetchThemePage(
        contentPreviewId: String,
        categoryId: String,
        icons: ContentIconsCount,
    ) {
        withContext(ioDispatcher) {
            contentLocalDataSource.updateIconsCount(contentPreviewId, categoryId, icons)
        }
    }

    override fun observeThemes(): Flow<List<Content>> =
        ContentMappedFlow(contentLocalDataSource.observeCategories(), 11)

    override fun observeThemeCategory(categoryId: String): Flow<Content> =
        ContentMappedFlow(contentLocalDataSource.observeCategoryById(categoryId), 9)

    override fun observeThemeContentPreview(contentPreviewId: String, categoryId: String): Flow<ContentPreview> =
        ContentMappedFlow(contentLocalDataSource.observeContentPreview(contentPreviewId, categoryId), 10)

    /**
     * The local preview is converted with toContentPreview inside the IO context, so the mapping
     * also runs off the caller's dispatcher.
     */
    override suspend fun fetchThemeDetail(contentPreviewId: String, categoryId: String) =
        withContext(ioDispatcher) {
            contentLocalDataSource.getPreview(contentPreviewId, categoryId).toContentPreview()
        }

    override suspend fun loadThemeCategories() =
        withContext(ioDispatcher) {
            // The categories are copied into an ArrayList before being returned.
            contentLocalDataSource.getCategories().toArrayList()
        }

    override suspend fun fetchThemes() =
        withContext(ioDispatcher) {
            remoteDataSource.loadThemes()
        }

    override suspend fun saveThemes(previews: List<ContentPreview>) {
        withContext(ioDispatcher) {
            // Inside withContext, a plain this would be the CoroutineScope, so the qualified this
            // is needed to pass the repository.
            SaveItemsJob2(this@ContentRepositoryImpl2, previews).run()
        }
    }

    override suspend fun saveThemeList(categories: List<Category>) {
        withContext(ioDispatcher) {
            MapItemsWithIndexCoroutine(this@ContentRepositoryImpl2, categories).invoke()
        }
    }
}
