package app.wallpaper.details2

import app.wallpaper3.CategoryIdRef
import app.wallpaper3.PreviewIdWrapper

data class LiveGarreNexArgs(
    val categoryIdParam: CategoryIdRef,
    val previewIdParam: PreviewIdWrapper
) {
    /**
     * Both properties hold the same references as the constructor parameters.
     */
    val categoryId = categoryIdParam
    val previewId = previewIdParam

    /** The category's id: live categories are found by their name. */
    val categoryName: String get() = categoryIdParam.value

    companion object {
        /** The arguments of the route's two strings (category name, preview id). */
        operator fun invoke(categoryName: String, previewId: String) =
            LiveGarreNexArgs(CategoryIdRef(categoryName), PreviewIdWrapper(previewId))
    }
}
