package app.launch.tracking

import androidx.datastore.preferences.core.edit
import app.screen.ScreenGrid
import app.screen.ScreenInfo
import app.sync5.DispatchEventAction
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository
import app.sync5.ListenerLambda
import app.sync5.LoadFirstDataJob
import app.sync5.LoadSecondDataJob
import app.sync5.SetPrimaryFlagJob
import app.themelist.CoroutineUtils
import preferences.AppPreferences

// The calls of the two screen user-property senders (PackageLaunchTracker: the screen grid,
// LaunchSessionTracker: the screen size and density), under the names they use, joined to the
// repositories' existing jobs. Each runs on the repository's dispatcher.

/** Whether the screen grid user property was already sent (IS_SEND_SCREEN_GRID_PROPERTY). */
internal suspend fun LaunchDataRepository.runFirstDaily(): Boolean =
    CoroutineUtils.withContext(ioDispatcher) { LoadFirstDataJob(this@runFirstDaily)() }

/** Stores whether the screen grid user property was sent. */
internal suspend fun LaunchDataRepository.setFirstDaily(sent: Boolean) {
    CoroutineUtils.withContext(ioDispatcher) {
        localDataStore.appPreferences.dataStore.edit { it[AppPreferences.isSendScreenGridProperty] = sent }
    }
}

/** Whether the screen size user properties were already sent (IS_SEND_SCREEN_USER_PROPERTY). */
internal suspend fun LaunchDataRepository.runSecondDaily(): Boolean =
    CoroutineUtils.withContext(ioDispatcher) { LoadSecondDataJob(this@runSecondDaily)() }

/** Stores whether the screen size user properties were sent. */
internal suspend fun LaunchDataRepository.setSecondDaily(sent: Boolean) {
    CoroutineUtils.withContext(ioDispatcher) { SetPrimaryFlagJob(this@setSecondDaily, sent).run() }
}

/** Sends [grid] as the screen grid user property. */
internal suspend fun EventRepository.dispatchEvent(grid: ScreenGrid) {
    CoroutineUtils.withContext<Unit>(dispatcher, DispatchEventAction(this, grid, null))
}

/** Sends the screen size, resolution and density of [screen] as user properties. */
internal suspend fun EventRepository.listener(screen: ScreenInfo) {
    CoroutineUtils.withContext<Unit>(dispatcher, ListenerLambda(this, screen, null))
}
