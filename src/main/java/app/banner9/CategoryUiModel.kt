/*
 * Holds a category id and name as a value object; equality and hash both use exactly these two
 * fields, so instances built from the same pair compare equal.
 */
package app.banner9

import app.wallpaper3.CategoryId2 as CategoryId
import app.wallpaper3.CategoryName

class CategoryUiModel(
    val categoryId: CategoryId,
    val categoryName: CategoryName,
) {
    /**
     * Folds the field hashes with the multiply-by-31 step; field hashes 1 and 2 give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryUiModel) return false
        if (this.categoryId != other.categoryId) return false
        if (this.categoryName != other.categoryName) return false
        return true
    }

    override fun toString(): String = "CategoryUiModel(categoryId=$categoryId, categoryName=$categoryName)"
}
