/*
 * Serves as one content repository over three sources. Theme and wallpaper calls are forwarded
 * unchanged to the matching repository. Local content, cohorts, content-hint settings and feedback
 * status go to the settings holder, mostly through small helper objects that receive this
 * repository. Some calls switch to the injected IO dispatcher before touching storage, while the
 * forwarded calls and several helpers run on the caller's context. The two indexed collectors wrap
 * the holder's first and second flows, and items exposes the first one.
 */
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
import app.ads.state.Content
import app.ads.state.ContentCohort
import app.ads.state.ContentHintSettingsValue
import app.ads.state.ContentPreview
import app.billing.session.Category
import app.cohort2.CohortPreferences
import app.cohort2.SetContentHintCohortLambda
import app.debug.banner.FlowUtils
import app.result.Result

/**
 * Implements all three repository interfaces, so one instance can be passed wherever a content,
 * theme or wallpaper repository is expected.
 */
class CombinedContentRepository(
    val contentLocalDataSource: SettingsHolder, // content management data source
    val themesContentRepository: ThemesContentRepository,
    val wallpapersContentRepository: WallpapersContentRepository,
    val amplitudeProperties: AppProperties,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : ContentRepository, ThemesContentRepository, WallpapersContentRepository {

    /**
     * Stored as a public property so code holding this repository can read the dispatcher.
     */
    val ioDispatcher: CoroutineDispatcher =
        ioDispatcher

    /**
     * Pairs the holder's firstFlow with index 0; items returns this collector.
     */
    val firstIndexed: IndexedFlowCollector = IndexedFlowCollector(
        contentLocalDataSource.firstFlow,
        0
    )

    /**
     * Pairs the holder's secondFlow with index 1.
     */
    val secondIndexed: IndexedFlowCollector = IndexedFlowCollector(
        contentLocalDataSource.secondFlow,
        1
    )

    /**
     * Runs the holder's load on the IO dispatcher and returns its result, so a caller on the main
     * thread does not do the storage work itself.
     */
    override suspend fun loadLocalContentOnIo() = withContext(ioDispatcher) {
        contentLocalDataSource.loadContent()
    }

    /**
     * Uses the same IO switch for a refresh; it belongs to no interface, so only callers holding
     * this concrete type can reach it.
     */
    suspend fun refreshLocalContentOnIo() = withContext(ioDispatcher) {
        contentLocalDataSource.refreshContent()
    }

    /**
     * From here the theme and wallpaper calls forward arguments and results unchanged; none of
     * them switch dispatcher, so they run wherever the delegate decides.
     */
    override suspend fun fetchWallpapersByIds(previews: List<ContentPreview>) {
        return wallpapersContentRepository.fetchWallpapersByIds(previews)
    }

    override suspend fun fetchWallpaperPage(contentPreviewId: String, categoryId: String): ContentPreview {
        return wallpapersContentRepository.fetchWallpaperPage(contentPreviewId, categoryId)
    }

    override fun observeWallpapers(): Flow<List<Content>> {
        return wallpapersContentRepository.observeWallpapers()
    }

    override suspend fun loadWallpaperCategories(): Result<List<Content>> {
        return wallpapersContentRepository.loadWallpaperCategories()
    }

    override suspend fun updateWallpapers(categories: List<Category>) {
        return wallpapersContentRepository.updateWallpapers(categories)
    }

    override fun observeWallpaperCategory(categoryId: String): Flow<Content> {
        return wallpapersContentRepository.observeWallpaperCategory(categoryId)
    }

    override suspend fun fetchThemes(): Result<List<Content>> {
        return themesContentRepository.fetchThemes()
    }

    override suspend fun saveThemes(previews: List<ContentPreview>) {
        return themesContentRepository.saveThemes(previews)
    }

    override suspend fun fetchThemePage(contentPreviewId: String, categoryId: String, icons: ContentIconsCount) {
        return themesContentRepository.fetchThemePage(contentPreviewId, categoryId, icons)
    }

    override suspend fun removeWallpapers(categories: List<Category>) {
        return wallpapersContentRepository.removeWallpapers(categories)
    }

    /**
     * Despite the generic name, this preview lookup goes to the wallpapers repository; theme
     * previews use observeThemeContentPreview.
     */
    override fun observeContentPreview(contentPreviewId: String, categoryId: String): Flow<ContentPreview> {
        return wallpapersContentRepository.observeContentPreview(contentPreviewId, categoryId)
    }

    override suspend fun loadThemeCategories(): List<Content> {
        return themesContentRepository.loadThemeCategories()
    }

    override suspend fun fetchThemeDetail(contentPreviewId: String, categoryId: String): ContentPreview {
        return themesContentRepository.fetchThemeDetail(contentPreviewId, categoryId)
    }

    override suspend fun saveThemeList(categories: List<Category>) {
        return themesContentRepository.saveThemeList(categories)
    }

    override suspend fun loadWallpaperIds(): Result<List<Content>> {
        return wallpapersContentRepository.loadWallpaperIds()
    }

    override fun observeWallpapersByCategory(categoryId: String): Flow<Content> {
        return wallpapersContentRepository.observeWallpapersByCategory(categoryId)
    }

    override suspend fun deleteWallpapers(previews: List<ContentPreview>) {
        return wallpapersContentRepository.deleteWallpapers(previews)
    }

    override fun observeContentPreviewFor(
        contentPreviewId: String,
        categoryId: String
    ): Flow<ContentPreview> {

        return wallpapersContentRepository.observeContentPreviewFor(
            contentPreviewId,
            categoryId
        )

    }

    override fun observeThemeContentPreview(
        contentPreviewId: String,
        categoryId: String
    ): Flow<ContentPreview> {

        return themesContentRepository.observeThemeContentPreview(
            contentPreviewId,
            categoryId
        )
    }

    override fun observeThemes(): Flow<List<Content>> {
        return themesContentRepository.observeThemes()
    }

    override suspend fun fetchWallpaperDetail(contentPreviewId: String, categoryId: String): ContentPreview {
        return wallpapersContentRepository.fetchWallpaperDetail(contentPreviewId, categoryId)
    }

    override fun observeWallpaperList(): Flow<List<Content>> {
        return wallpapersContentRepository.observeWallpaperList()
    }

    override fun observeThemeCategory(categoryId: String): Flow<Content> {
        return themesContentRepository.observeThemeCategory(categoryId)
    }

    // The content meta, the cohorts and the content-hint settings, each through its continuation.

    override suspend fun isMetaAvailable(): Boolean = HasLicenseKey(this)()

    /**
     * Cohort loading runs on the IO dispatcher, while isMetaAvailable above runs its helper on the
     * caller's context.
     */
    override suspend fun loadCohorts(): List<ContentCohort> = withContext(ioDispatcher) { CohortLoadCoroutine(this@CombinedContentRepository)() }

    /**
     * Wraps the upload in the IO dispatcher; the block's value is discarded, so this returns Unit.
     */
    override suspend fun uploadItems(cohorts: List<ContentCohort>) {
        withContext(ioDispatcher) { UploadItemsWork(this@CombinedContentRepository, cohorts).upload() }
    }

    /** Stores the type of the cohort the user was put in; its percent is the cohorts' own. */
    override suspend fun updateCohort(cohort: ContentCohort) {
        // The same data store is handed both to FlowUtils.edit and to the lambda, so the write
        // lands in the cohort preferences.
        val store = contentLocalDataSource.cohortPreferences.dataStore
        // Only the cohort's type value is written, under contentCohortTypeKey, and this runs on
        // the caller's context without an IO switch.
        FlowUtils.edit(store, SetContentHintCohortLambda(cohort.type.value, store, CohortPreferences.contentCohortTypeKey, null))
    }

    /**
     * The helper's result is cast, so a value of another type makes this throw ClassCastException
     * instead of returning.
     */
    override suspend fun combinedData(): ContentHintSettingsValue = HintLoadCoroutine(this)() as ContentHintSettingsValue

    /**
     * Shares its name with the loader above; this overload takes a state and hands it to the save
     * job.
     */
    override suspend fun combinedData(state: ContentHintSettingsValue) = SaveStringJob2(this, state)()

    /**
     * Theme updates go through ThemeModeUpdater.run rather than an invoke call, on the caller's
     * context.
     */
    override suspend fun updateTheme(state: ContentHintSettingsValue) = ThemeModeUpdater(this, state).run()

    override suspend fun updateFeedbackStatus(value: Boolean) {
        // Inside withContext, this is the coroutine scope, which the continuation receives along
        // with the repository and the value.
        withContext(ioDispatcher) { UpdateEnabledContinuation(this@CombinedContentRepository, value)(this) }
    }

    /**
     * Reads the enabled flag on the IO dispatcher; writeEnabled below writes through the same
     * settings repository without switching.
     */
    override suspend fun listenForFeedbackStatus(): Boolean =
        withContext(ioDispatcher) { contentLocalDataSource.settingsRepository.isEnabled() }

    /**
     * Loads the settings state through its helper on the caller's context.
     */
    override suspend fun loadSettingsState(): Boolean = LoadSettingsState(this)()

    /** The local stores, under the name the preview hint reads them by. */
    val settingsHolder: SettingsHolder
        get() = contentLocalDataSource

    /** The content hint the user's cohort was given, re-emitted on each change (the preview hint combines it). */
    val items: Flow<*>
        get() = firstIndexed

    /** Stores whether the user has gone through the preview hint (the feedback status). */
    suspend fun writeEnabled(enabled: Boolean) = contentLocalDataSource.settingsRepository.updateEnabled(enabled)
}
