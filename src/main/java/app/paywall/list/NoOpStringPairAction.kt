/*
 * Two-argument callback over a CategoryIdBox and a ThemeIdWrapper that ignores both arguments.
 */
package app.paywall.list

import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper
import kotlin.jvm.functions.Function2

object NoOpStringPairAction : Function2<CategoryIdBox, ThemeIdWrapper, Unit> {
    override fun invoke(p1: CategoryIdBox, p2: ThemeIdWrapper) {
    }
}
