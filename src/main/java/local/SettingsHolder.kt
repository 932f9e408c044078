package local

import app.ads.state.Type
import app.cohort2.CohortPreferences
import app.content2.ScreenCellDao
import app.fetch.PreviewImageResolver
import app.sync5.UserIdLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The content repository's local stores besides the catalogs: the content cohorts (the
 * content_cohort table of [cohortDao]), the cohort type and the content-hint value the user was
 * put in ([cohortPreferences]), the feedback status ([settingsRepository]) and the kept content
 * meta ([previewImageResolver]).
 */
class SettingsHolder(
    val settingsRepository: SettingsRepository,
    val cohortPreferences: CohortPreferences,
    val previewImageResolver: PreviewImageResolver,
    val cohortDao: ScreenCellDao,
) {

    /** The feedback status (whether the user has gone through the preview hint) is kept here. */
    val repository: SettingsRepository
        get() = settingsRepository

    /** The content-hint value is kept with the cohorts. */
    val hintPreferences: CohortPreferences
        get() = cohortPreferences

    /** The stored content-hint value ("default_hint" until one is stored), re-emitted on each change. */
    val firstFlow: Flow<String> =
        cohortPreferences.dataStore.data.map { it[CohortPreferences.contentHintDistributeCohortKey] ?: "default_hint" }

    /** The stored cohort type ("0" until one is stored), re-emitted on each change. */
    val secondFlow: Flow<String> =
        cohortPreferences.dataStore.data.map { it[CohortPreferences.contentCohortTypeKey] ?: "0" }

    /** The stored cohort type. */
    suspend fun loadContent(): Type = UserIdLoader(this).load()

    /** The stored cohort type, read again. */
    suspend fun refreshContent(): Type = loadContent()
}
