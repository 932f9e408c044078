/*
 * Serves the wallpaper repository calls for two catalogs, still and live, with a matching set of
 * calls for each: a catalog load, two writes, a single-preview fetch and three observers. Each
 * suspending call builds a helper object from this repository and its arguments, then runs it
 * inside withContext on ioDispatcher, so the work leaves the caller's dispatcher. The observers
 * switch no dispatcher. Each wraps a local data-source flow in ContentMappedFlow with its own
 * MappingCollector2 case number, and the mapping runs during each collection.
 */
package app.sync5

import app.ads.state.Content
import app.ads.state.ContentPreview
import app.billing.session.Category
import app.content.WallpaperContentLocalDataSource
import app.result.Result
import domain.WallpapersContentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import remote.WallpaperContentRemoteDataSource

/**
 * The still and live wallpaper catalogs: read from the CDN ([contentRemoteDataSource]) and kept in
 * the database ([contentLocalDataSource]). Loads and writes run on [ioDispatcher]; the observed
 * catalogs are mapped to the content models by [ContentMappedFlow].
 */
class ContentRepositoryImpl(
    val contentRemoteDataSource: WallpaperContentRemoteDataSource,
    val contentLocalDataSource: WallpaperContentLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : WallpapersContentRepository {

    // Still wallpapers

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadWallpaperCategories(): Result<List<Content>> =
        withContext(ioDispatcher) { CachedDataLoader(this@ContentRepositoryImpl).loadCached() } as Result<List<Content>>

    override suspend fun updateWallpapers(categories: List<Category>) {
        // The helper is called with the withContext scope as its argument. The call returns only
        // after the helper finishes on ioDispatcher.
        withContext(ioDispatcher) { MapItemsContinuation2(this@ContentRepositoryImpl, categories)(this) }
    }

    override suspend fun fetchWallpapersByIds(previews: List<ContentPreview>) {
        withContext(ioDispatcher) { CellInserter(this@ContentRepositoryImpl, previews).run() }
    }

    /**
     * The helper's result is cast, so any other type reaches the caller as a ClassCastException.
     */
    override suspend fun fetchWallpaperDetail(contentPreviewId: String, categoryId: String): ContentPreview =
        withContext(ioDispatcher) { FetchPairWork(this@ContentRepositoryImpl, contentPreviewId, categoryId).fetch() as ContentPreview }

    /**
     * Case 17 maps each emitted list of still categories. The live list uses case 14, so the two
     * numbers must not be swapped.
     */
    override fun observeWallpapers(): Flow<List<Content>> =
        ContentMappedFlow(contentLocalDataSource.observeStillCategories(), 17)

    /**
     * The returned flow collects its upstream again for each collector. Cases 15 and 16 serve the
     * single still category and preview.
     */
    override fun observeWallpaperCategory(categoryId: String): Flow<Content> =
        ContentMappedFlow(contentLocalDataSource.observeStillCategory(categoryId), 15)

    override fun observeContentPreviewFor(contentPreviewId: String, categoryId: String): Flow<ContentPreview> =
        ContentMappedFlow(contentLocalDataSource.observeStillPreview(contentPreviewId, categoryId), 16)

    // Live wallpapers

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadWallpaperIds(): Result<List<Content>> =
        withContext(ioDispatcher) { LoadListResult(this@ContentRepositoryImpl)() } as Result<List<Content>>

    override suspend fun removeWallpapers(categories: List<Category>) {
        withContext(ioDispatcher) { MapItemsContinuation(categories) }
    }

    override suspend fun deleteWallpapers(previews: List<ContentPreview>) {
        // Like updateWallpapers, the helper runs with the withContext scope passed in.
        withContext(ioDispatcher) { SaveCellsContinuation(this@ContentRepositoryImpl, previews)(this) }
    }

    /**
     * No cast here: the value from FetchItemCoroutine.run is returned unchanged.
     */
    override suspend fun fetchWallpaperPage(contentPreviewId: String, categoryId: String): ContentPreview =
        withContext(ioDispatcher) { FetchItemCoroutine(this@ContentRepositoryImpl, contentPreviewId, categoryId).run() }

    override fun observeWallpaperList(): Flow<List<Content>> =
        ContentMappedFlow(contentLocalDataSource.observeLiveCategories(), 14)

    /**
     * Cases 12 and 13 are the live counterparts of still cases 15 and 16.
     */
    override fun observeWallpapersByCategory(categoryId: String): Flow<Content> =
        ContentMappedFlow(contentLocalDataSource.observeLiveCategory(categoryId), 12)

    override fun observeContentPreview(contentPreviewId: String, categoryId: String): Flow<ContentPreview> =
        ContentMappedFlow(contentLocalDataSource.observeLivePreview(contentPreviewId, categoryId), 13)
}
