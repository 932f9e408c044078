/*
 * Shared no-op callback that accepts a MonetizationParams value, ignores it and returns Unit.
 */
package app.wallpaper.details

import app.wallpaper3.MonetizationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object EmptyItemLambda : Lambda<Unit>(1), Function1<MonetizationParams, Unit> {
    override fun invoke(p1: MonetizationParams) = Unit
}
