/*
 * Logs, then syncs the theme that the shared reference holds when this is invoked.
 */
package app.grid4

import app.theme3.Theme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LogAndSyncLambda(
    private val owner: ThemeSetup,
    private val pageRef: Ref.ObjectRef<Theme>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        timber.log.Timber.d(null as String?)
        owner.syncTheme(pageRef.element)
    }
}
