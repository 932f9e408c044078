/*
 * A shared zero-argument function that does nothing and returns Unit, reached through a single
 * instance.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class UnitResultLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance: UnitResultLambda = UnitResultLambda()
    }
}
