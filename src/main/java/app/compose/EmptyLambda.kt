/*
 * A single shared no-argument function that does nothing when invoked.
 */
package app.compose

import kotlin.jvm.internal.Lambda

object EmptyLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
