/*
 * Adds fixed offsets to an incoming width and height and asks the source, as a ScreenCellDao, to
 * lay out a result of that size with an empty map and the given callback. Each adjusted dimension
 * first goes through ConstraintMath together with limit. invoke unboxes its three untyped
 * arguments and hands them to measure. Both arms of the mode check compute the same call, so the
 * result does not depend on mode.
 */
package app.lambda

import collections.MapBuilder
import constraints.ConstraintMath
import foundation.MeasureContext
import foundation.ScreenCellDao
import uilayout.LayoutResult
import kotlin.jvm.internal.Lambda

class OffsetLambda(
    val source: MeasureContext,
    val limit: Long,
    val offsetX: Int,
    val offsetY: Int,
    val mode: Int,
) : Lambda<Any?>(3), kz.l_2<Any?, Any?, Any?, Any?> {
    /**
     * p1 and p2 must be Numbers and p3 a Function1, otherwise the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = measure((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<*, *>)

    fun measure(i: Int, i1: Int, function: Function1<*, *>): LayoutResult {
        return when {
            mode == 0 || (mode == 1) -> {
                // For example, i = 100 with offsetX = 16 passes 116 to constrainWidth along with
                // limit.
                val i2 = (i + offsetX)
                val i3 = (i1 + offsetY)
                (source as ScreenCellDao).layout(ConstraintMath.constrainWidth(i2, limit), ConstraintMath.constrainHeight(i3, limit), MapBuilder.empty(), function)
            }
            else -> {
                val i2 = (i + offsetX)
                val i3 = (i1 + offsetY)
                (source as ScreenCellDao).layout(ConstraintMath.constrainWidth(i2, limit), ConstraintMath.constrainHeight(i3, limit), MapBuilder.empty(), function)
            }
        }
    }
}
