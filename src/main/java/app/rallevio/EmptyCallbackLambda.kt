/*
 * A (NavigationTarget) -> Unit callback that ignores its target and does nothing.
 */
package app.rallevio

import app.navigation.NavigationTarget
import kotlin.jvm.internal.Lambda

object EmptyCallbackLambda : Lambda<Unit>(1), (NavigationTarget) -> Unit {
    override fun invoke(it: NavigationTarget) {
    }
}
