package app.sync5

import app.themelist.CoroutineUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import preferences.AppPreferences
import repository.LaunchRepository

class LaunchDataRepository(
    val localDataStore: LaunchLocalDataSource,
    val ioDispatcher: CoroutineDispatcher,
) : LaunchRepository {
    /**
     * Runs the block on ioDispatcher, not the caller's context.
     */
    override suspend fun loadLaunchData(): Boolean {
        return CoroutineUtils.withContext(
            context = ioDispatcher,
            block = { checkFirstTime() },
        )
    }

    override suspend fun loadLaunchStatus(): Boolean {
        return CoroutineUtils.withContext(
            context = ioDispatcher,
            block = { CollectDataWork(this@LaunchDataRepository).collect() },
        )
    }

    /** Stores that the first launch has passed: isFirstLaunch becomes false. */
    override suspend fun markFirstTimeLaunchPassed() {
        CoroutineUtils.withContext(ioDispatcher) { ToggleWriter(this@LaunchDataRepository, false).write() }
    }

    /** Whether the review was already shown, read from the review application preferences. */
    override suspend fun observeData(): Boolean =
        CoroutineUtils.withContext(ioDispatcher) { ObserveDataWork(this@LaunchDataRepository).observe() }

    /** Stores that the review was shown, in the review application preferences. */
    override suspend fun setReviewShown() {
        CoroutineUtils.withContext(ioDispatcher) { UpdateFlagCoroutine(this@LaunchDataRepository, true).run() }
    }

    /** Whether the main screen was shown: its show_main_screen event was sent (false until then). */
    override suspend fun loadIsMainScreenShown(): Boolean =
        CoroutineUtils.withContext(ioDispatcher) {
            localDataStore.appPreferences.dataStore.data.first()[AppPreferences.isSendShowMainScreenEvent] ?: false
        }

    /** Counts one more launch session each time the catalog opens. */
    override suspend fun onCatalogOpened() {
        CoroutineUtils.withContext(ioDispatcher) { incrementAdShowCounter() }
    }

    /**
     * True on the first call of a calendar day (UTC): the day of the last launch is kept in the
     * app preferences and replaced by today's.
     */
    override suspend fun isFirstLaunchOfTheDay(): Boolean =
        CoroutineUtils.withContext(ioDispatcher) { localDataStore.replaceLaunchDay(System.currentTimeMillis() / DAY_MILLIS) }

    /** True once an application tap in the launcher was reported (IS_SEND_TAP_ANY_APP). */
    suspend fun fetchLaunchResource(): Boolean =
        CoroutineUtils.withContext(ioDispatcher) {
            localDataStore.appPreferences.dataStore.data.first()[AppPreferences.isSendTapAnyApp] ?: false
        }

    /** Stores that an application tap in the launcher was reported. */
    suspend fun setTapAnyAppSent() {
        CoroutineUtils.withContext(ioDispatcher) {
            localDataStore.appPreferences.dataStore.edit { it[AppPreferences.isSendTapAnyApp] = true }
        }
    }

    /**
     * Whether the screen grid user property was already sent (IS_SEND_SCREEN_GRID_PROPERTY);
     * app.launch.tracking.PackageLaunchTracker sends it once.
     */
    suspend fun runFirstDaily(): Boolean =
        CoroutineUtils.withContext(ioDispatcher) { LoadFirstDataJob(this@LaunchDataRepository)() }

    /** Stores whether the screen grid user property was sent. */
    suspend fun setFirstDaily(sent: Boolean) {
        CoroutineUtils.withContext(ioDispatcher) {
            localDataStore.appPreferences.dataStore.edit { it[AppPreferences.isSendScreenGridProperty] = sent }
        }
    }

    /**
     * Whether the screen's size and density user properties were already sent
     * (IS_SEND_SCREEN_USER_PROPERTY); app.launch.tracking.LaunchSessionTracker sends them once.
     */
    suspend fun runSecondDaily(): Boolean =
        CoroutineUtils.withContext(ioDispatcher) { LoadSecondDataJob(this@LaunchDataRepository)() }

    /** Stores whether the screen's size and density user properties were sent. */
    suspend fun setSecondDaily(sent: Boolean) {
        CoroutineUtils.withContext(ioDispatcher) { SetPrimaryFlagJob(this@LaunchDataRepository, sent).run() }
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
