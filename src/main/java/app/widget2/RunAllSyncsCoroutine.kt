/*
 * Runs widget syncing and widget refreshing concurrently in the caller's scope and suspends until
 * both finish.
 */
package app.widget2

import app.launcher2.LauncherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.runAllSyncs(holder: LauncherHolder) =
    awaitAll(
        async {
            (holder.primary as WidgetSyncer).syncWidgets()
        },
        async {
            (holder.secondary as WidgetRefresher).refreshWidgets()
        },
    )
