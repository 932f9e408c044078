package launcher

/**
 * The content the "set launcher by default" screen was opened for; either id is null when the
 * route did not carry it.
 */
data class LauncherArgs(
    val contentCategoryName: String?,
    val contentPreviewId: String?,
)
