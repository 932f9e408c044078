/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.paywall.list

import kotlin.jvm.functions.Function0

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
