package app.grid4

import app.theme3.Theme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LogAndSyncLambda(
    private val owner: ThemeSetup,
    private val pageRef: Ref.ObjectRef<Theme>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        d40.a_2.a(*emptyArray<Any?>())
        // The ref is read at call time, so its latest theme is synced.
        owner.syncTheme(pageRef.element)
    }
}
