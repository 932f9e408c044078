package repository

import app.ads.state.Content
import app.ads.state.ContentCohort
import app.ads.state.Type
import app.ads.state.ContentPreview
import app.result.Result
import kotlinx.coroutines.flow.Flow
import com.cyridex.themify.feature.theme.set.home.app.LauncherUIModel
import launcher.LauncherArgs

/**
 * The app's content: themes, still and live wallpapers with their categories and previews, the
 * content meta, the content cohorts and the content-hint settings.
 *
 * Implemented by app.sync5.CombinedContentRepository, which forwards the theme and wallpaper
 * calls to the theme and wallpaper repositories.
 *
 * The content models (Content, ContentPreview, Category, ContentCohort, the hint values, the
 * results) are not in the build yet, so their places are held by Any, List<*> and Flow<*>;
 * narrow them to those types once they build.
 */
interface ContentRepository {

    /** True when the content meta is stored, so a sync may skip loading the CDN meta first. */
    suspend fun isMetaAvailable(): Boolean

    // Themes

    /** Loads the theme content (categories with their previews) from the server; Success holds a List<Content>. */
    suspend fun fetchThemes(): Result<List<Content>>

    /** Stores the theme categories of a fetched content list. */
    suspend fun saveThemeList(categories: List<*>)

    /** Stores the theme previews. */
    suspend fun saveThemes(previews: List<*>)

    /** The stored theme content, categories with their previews. */
    suspend fun loadThemeCategories(): List<Content>

    /** One theme preview by its preview and category ids. */
    suspend fun fetchThemeDetail(contentPreviewId: String, categoryId: String): ContentPreview

    /** The stored theme content, categories with their previews, re-emitted on each change. */
    fun observeThemes(): Flow<List<Content>>

    /** The stored content of one theme category, re-emitted on each change. */
    fun observeThemeCategory(categoryId: String): Flow<Content>

    /** One theme preview by its preview and category ids, re-emitted on each change. */
    fun observeThemeContentPreview(contentPreviewId: String, categoryId: String): Flow<*>

    // Still wallpapers

    /** Loads the wallpaper content (categories with their previews) from the server. */
    suspend fun loadWallpaperIds(): Any?

    /** Loads the wallpaper categories with their previews. */
    suspend fun loadWallpaperCategories(): Any?

    /** Called with the categories of a loaded wallpaper content list. */
    suspend fun removeWallpapers(categories: List<*>): Any?

    /** Called with the previews of a loaded wallpaper content list. */
    suspend fun deleteWallpapers(previews: List<*>): Any?

    /** Called with the categories of a loaded wallpaper content list. */
    suspend fun updateWallpapers(categories: List<*>): Any?

    /** Called with the previews of a loaded wallpaper content list. */
    suspend fun fetchWallpapersByIds(previews: List<*>): Any?

    /** One wallpaper preview by two ids; its video is read. */
    suspend fun fetchWallpaperPage(first: String, second: String): ContentPreview

    /** One wallpaper preview by two ids. */
    suspend fun fetchWallpaperDetail(first: String, second: String): ContentPreview

    /** The stored content of one wallpaper category, re-emitted on each change. */
    fun observeWallpaperCategory(categoryId: String): Flow<Content>

    /** The stored wallpapers of one category, re-emitted on each change. */
    fun observeWallpapersByCategory(categoryId: String): Flow<*>

    /** One still wallpaper preview by its preview and category ids, re-emitted on each change. */
    fun observeContentPreviewFor(contentPreviewId: String, categoryId: String): Flow<*>

    /** One live wallpaper preview by its preview and category ids, re-emitted on each change. */
    fun liveWallpaperPreview(contentPreviewId: String, categoryId: String): Flow<*>

    /** The content the native ads of the theme list are placed in, re-emitted on each change. */
    fun contentFlow(): Flow<*>

    // Content cohorts

    /** The stored content cohorts. */
    suspend fun loadCohorts(): List<ContentCohort>

    /** Stores the given content cohorts. */
    suspend fun uploadItems(cohorts: List<ContentCohort>)

    /** Stores the cohort the user was put in. */
    suspend fun updateCohort(cohort: ContentCohort)

    /** The stored cohort type, read on the IO dispatcher. */
    suspend fun loadLocalContentOnIo(): Type

    // Content-hint settings

    /** The stored content-hint value (DefaultHint, AnimationHint or NoHint). */
    suspend fun combinedData(): Any?

    /** Stores the content-hint value. */
    suspend fun combinedData(state: Any)

    /** Called with the content-hint value after the feedback status is stored. */
    suspend fun updateTheme(state: Any)

    /** Stores the feedback status. */
    suspend fun updateFeedbackStatus(value: Boolean)

    /** The stored feedback status; the review prompt needs it for the default and animation hints. */
    suspend fun listenForFeedbackStatus(): Boolean

    /** The stored content settings, combined with the launch status into the hint cohort. */
    suspend fun loadSettingsState(): Any?

    /** The model of the "set launcher by default" screen. */
    suspend fun getLauncherUiModel(launcherArgs: LauncherArgs, resourcePickUp: Any?): LauncherUIModel?
}
