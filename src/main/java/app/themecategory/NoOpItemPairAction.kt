/*
 * Defines PairAction, a two-argument function type returning Unit, and an object of it that
 * ignores both arguments.
 */
package app.themecategory

import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper

typealias PairAction<P, Q> = (P, Q) -> Unit

internal object NoOpItemPairAction : PairAction<CategoryIdBox, ThemeIdWrapper> {
    override fun invoke(
        categoryId: CategoryIdBox,
        themeId: ThemeIdWrapper,
    ) {
    }
}
