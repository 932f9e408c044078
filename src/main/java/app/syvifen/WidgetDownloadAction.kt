package app.syvifen

import app.theme3.Theme

internal class WidgetDownloadAction(
    private val repository: MonetizationContent,
    private val input: Theme,
) {
    suspend operator fun invoke() {
        repository.log("downloadWidget")

        // Collect the background and preview of every widget size
        val downloads = input.widgets.flatMap {
            listOf(
                it.image.small.background.toDownloadQuery(),
                it.image.small.preview.toDownloadQuery(),
                it.image.medium.background.toDownloadQuery(),
                it.image.medium.preview.toDownloadQuery(),
                it.image.large.background.toDownloadQuery(),
                it.image.large.preview.toDownloadQuery(),
            )
        }

        // Hand the downloads to the theme repository
        repository.themeRepository.enqueueIfAbsent(downloads)
    }
}
