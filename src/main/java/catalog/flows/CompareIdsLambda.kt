/*
 * A two-argument handler whose invoke does nothing, usable wherever a category selection callback
 * is required.
 */
package catalog.flows

import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName

/**
 * Обработчик, игнорирующий оба аргумента.
 */
class CompareIdsLambda : (CategoryId2, CategoryName) -> Unit {
    override fun invoke(p1: CategoryId2, p2: CategoryName) {
    }
}
