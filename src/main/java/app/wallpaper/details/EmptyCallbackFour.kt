/*
 * Shared no-op zero-argument callback; invoking it does nothing.
 */
package app.wallpaper.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyCallbackFour : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
