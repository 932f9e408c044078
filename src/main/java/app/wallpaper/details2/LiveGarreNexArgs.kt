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
}
