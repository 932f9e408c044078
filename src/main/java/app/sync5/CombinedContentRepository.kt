package app.sync5

import app.json.model.AppProperties
import repository.ContentRepository
import domain.ThemesContentRepository
import domain.WallpapersContentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import local.SettingsHolder
import app.ads.state.ContentIconsCount

/**
 * Serves as ContentRepository, ThemesContentRepository and WallpapersContentRepository at once.
 * Every content call is forwarded unchanged to the theme or wallpaper repository, and its Result
 * or Flow is returned exactly as produced.
 */
class CombinedContentRepository(
    val contentLocalDataSource: SettingsHolder, // content management data source
    val themesContentRepository: ThemesContentRepository,
    val wallpapersContentRepository: WallpapersContentRepository,
    val amplitudeProperties: AppProperties,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : ContentRepository, ThemesContentRepository, WallpapersContentRepository {

    /**
     * The constructor value is held as a CoroutineDispatcher so that withContext in the local load
     * and refresh calls can switch onto it.
     */
    val ioDispatcher: CoroutineDispatcher =
        ioDispatcher

    /**
     * Pairs firstFlow with index 0. secondFlow below takes index 1, so the two collectors differ
     * by index as well as by source.
     */
    val firstIndexed: IndexedFlowCollector = IndexedFlowCollector(
        contentLocalDataSource.firstFlow,
        0
    )

    val secondIndexed: IndexedFlowCollector = IndexedFlowCollector(
        contentLocalDataSource.secondFlow,
        1
    )

    /**
     * Runs the local load on ioDispatcher so the caller's thread is not blocked. The block's
     * result is returned to the caller.
     */
    override suspend fun loadLocalContentOnIo() = withContext(ioDispatcher) {
        contentLocalDataSource.loadContent()
    }

    /**
     * Same dispatcher switch as the load. Only the source call differs.
     */
    suspend fun refreshLocalContentOnIo() = withContext(ioDispatcher) {
        contentLocalDataSource.refreshContent()
    }

    /**
     * All wallpaper operations go to wallpapersContentRepository, and failures come back inside
     * its Result untouched.
     */
    override suspend fun fetchWallpapersByIds(p0: ArrayList<AnimationDuration>): Result<Effect> {
        return wallpapersContentRepository.fetchWallpapersByIds(p0)
    }

    override suspend fun fetchWallpaperPage(p0: String, p1: String): Result<Effect> {
        return wallpapersContentRepository.fetchWallpaperPage(p0, p1)
    }

    override fun observeWallpapers(): Flow<Result<List<ContentMetadata>>> {
        return wallpapersContentRepository.observeWallpapers()
    }

    override suspend fun loadWallpaperCategories(): Result<Boolean> {
        return wallpapersContentRepository.loadWallpaperCategories()
    }

    override suspend fun updateWallpapers(p0: ArrayList<WallpaperEntity>): Result<List<ContentMetadata>> {
        return wallpapersContentRepository.updateWallpapers(p0)
    }

    override fun observeWallpaperCategory(categoryId: String): Flow<Result<UserHandlePageInfo>> {
        return wallpapersContentRepository.observeWallpaperCategory(categoryId)
    }

    /**
     * All theme operations go to themesContentRepository. Nothing is cached or merged here.
     */
    override suspend fun fetchThemes(): Result<List<ContentMetadata>> {
        return themesContentRepository.fetchThemes()
    }

    override suspend fun saveThemes(list: ArrayList<
            ContentMetadata
            >): Result<Unit> {
        return themesContentRepository.saveThemes(list)
    }

    override suspend fun fetchThemePage(p0: String, p1: String, p2: ContentIconsCount): Result<Effect> {
        return themesContentRepository.fetchThemePage(p0, p1, p2)
    }

    override suspend fun removeWallpapers(p0: ArrayList<Text>): Result<Effect.EntryPoint> {
        return wallpapersContentRepository.removeWallpapers(p0)
    }

    override fun observeContentPreview(contentPreviewId: String, categoryId: String): Flow<Result<Boolean>> {
        return wallpapersContentRepository.observeContentPreview(contentPreviewId, categoryId)
    }

    override suspend fun loadThemeCategories(): Result<Boolean> {
        return themesContentRepository.loadThemeCategories()
    }

    override suspend fun fetchThemeDetail(themeId: String, renderKey: String): Result<Effect> {
        return themesContentRepository.fetchThemeDetail(themeId, renderKey)
    }

    override suspend fun saveThemeList(themeList: ArrayList<GlobData>): Result<Unit> {
        return themesContentRepository.saveThemeList(themeList)
    }

    override suspend fun loadWallpaperIds(): Result<List<AnimationDuration>> {
        return wallpapersContentRepository.loadWallpaperIds()
    }

    override fun observeWallpapersByCategory(categoryId: String): Flow<Result<List<ThemeMetadata>>> {
        return wallpapersContentRepository.observeWallpapersByCategory(categoryId)
    }

    override suspend fun deleteWallpapers(wallpaperIds: ArrayList<AnimationData>): Result<Unit> {
        return wallpapersContentRepository.deleteWallpapers(wallpaperIds)
    }

    /**
     * Wallpaper preview. The theme preview below has the same signature but reads from the theme
     * repository.
     */
    override fun observeContentPreviewFor(
        contentPreviewId: String,
        categoryId: String
    ): Flow<Result<EntryPoint.EntryPoint2>> {

        return wallpapersContentRepository.observeContentPreviewFor(
            contentPreviewId,
            categoryId
        )

    }

    /**
     * Must stay on themesContentRepository. Routing it to the wallpaper side would compile but
     * return wallpaper previews.
     */
    override fun observeThemeContentPreview(
        contentPreviewId: String,
        categoryId: String
    ): Flow<Result<EntryPoint.EntryPoint2>> {

        return themesContentRepository.observeThemeContentPreview(
            contentPreviewId,
            categoryId
        )
    }

    override fun observeThemes(): Flow<Result<List<GlxData>>> {
        return themesContentRepository.observeThemes()
    }

    override suspend fun fetchWallpaperDetail(wallpaperId: String, renderKey: String): Result<Boolean> {
        return wallpapersContentRepository.fetchWallpaperDetail(wallpaperId, renderKey)
    }

    override fun observeWallpaperList(): Flow<Result<List<UserHandlePageInfo>>> {
        return wallpapersContentRepository.observeWallpaperList()
    }

    override fun observeThemeCategory(categoryId: String): Flow<Result<Any>> {
        return themesContentRepository.observeThemeCategory(categoryId)
    }
}
