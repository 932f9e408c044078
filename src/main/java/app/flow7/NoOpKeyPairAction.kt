/*
 * Singleton callback for a CategoryIdBox and ThemeIdWrapper pair that ignores both.
 */
package app.flow7

import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper

private object NoOpKeyPairAction : (CategoryIdBox, ThemeIdWrapper) -> Unit {
    override fun invoke(p1: CategoryIdBox, p2: ThemeIdWrapper) {}
}
