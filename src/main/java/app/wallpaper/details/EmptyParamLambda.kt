/*
 * Shared no-op one-argument callback that accepts an n0_2 value and ignores it.
 */
package app.wallpaper.details

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ads.state.n0_2

object EmptyParamLambda : Lambda<Unit>(1), Function1<n0_2, Unit> {
    override fun invoke(p1: n0_2) = Unit
}
