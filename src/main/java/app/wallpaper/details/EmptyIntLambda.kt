/*
 * Shared no-op one-argument callback that ignores its Int argument.
 */
package app.wallpaper.details

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object EmptyIntLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) = Unit
}
