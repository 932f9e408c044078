package repository

import app.ads.state.ContentCohort
import app.ads.state.Type
import app.ads.state.ContentHintSettingsValue
import domain.ThemesContentRepository
import domain.WallpapersContentRepository

/**
 * The app's content: the theme, still and live wallpaper catalogs (their members are those of
 * [ThemesContentRepository] and [WallpapersContentRepository]), whether the content meta is kept,
 * the content cohorts and the content-hint settings.
 *
 * Implemented by app.sync5.CombinedContentRepository, which forwards the catalog calls to the theme
 * and wallpaper repositories.
 */
interface ContentRepository : ThemesContentRepository, WallpapersContentRepository {

    /** True when the content meta is kept, so a sync may skip loading the CDN meta first. */
    suspend fun isMetaAvailable(): Boolean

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
    suspend fun combinedData(): ContentHintSettingsValue

    /** Stores the content-hint value. */
    suspend fun combinedData(state: ContentHintSettingsValue)

    /** Called with the content-hint value after the feedback status is stored. */
    suspend fun updateTheme(state: ContentHintSettingsValue)

    /** Stores the feedback status. */
    suspend fun updateFeedbackStatus(value: Boolean)

    /** The stored feedback status; the review prompt needs it for the default and animation hints. */
    suspend fun listenForFeedbackStatus(): Boolean

    /** Whether the user was already put in a content-hint cohort. */
    suspend fun loadSettingsState(): Boolean
}
