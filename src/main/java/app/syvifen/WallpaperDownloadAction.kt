package app.syvifen

import app.theme3.Theme

internal class WallpaperDownloadAction(
    private val repository: MonetizationContent,
    private val input: Theme,
) {
    suspend operator fun invoke() {
        // Always logs and passes exactly one query, with no emptiness check.
        repository.log("downloadWallpaper")

        // Hand the wallpaper download to the theme repository
        repository.themeRepository.addTaskIfMissing(
            input.image.toDownloadQuery()
        )
    }
}
