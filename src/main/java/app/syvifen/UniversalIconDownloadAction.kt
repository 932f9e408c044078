/*
 * Queues a theme's universal icons for download, each saved as a UniversalIconFile named after the
 * icon, and when the theme has none, asks the file repository to mark installed icons instead.
 */
package app.syvifen

import app.storage.UniversalIconFile
import app.theme3.Theme
import download.DownloadQuery

internal class UniversalIconDownloadAction(
    private val repository: MonetizationContent,
    private val input: Theme,
) {
    suspend operator fun invoke() {
        if (input.icons.universalIcons.isNotEmpty()) {
            repository.log("downloadUniversalIcons")

            val downloads = input.icons.universalIcons.map {
                DownloadQuery(
                    it.url,
                    UniversalIconFile(it.name),
                )
            }

            // Hand the downloads to the theme repository
            repository.themeRepository.enqueueUniversalIcons(downloads)
        } else {
            // Nothing is logged on this path.
            repository.fileRepository.markInstalledIcons()
        }
    }
}
