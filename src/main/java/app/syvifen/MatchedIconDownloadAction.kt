/*
 * Turns a theme's matched icons into download queries for the theme repository, logging first, and
 * does nothing at all when the theme has no matched icons.
 */
package app.syvifen

import app.storage.MatchedIconFile
import app.theme3.Theme
import download.DownloadQuery

internal class MatchedIconDownloadAction(
    private val repository: MonetizationContent,
    private val input: Theme,
) {
    suspend operator fun invoke() {
        // The check is on the unfiltered list, so if every icon has a blank id, an empty list is
        // still logged and forwarded.
        if (input.icons.matchedIcons.isNotEmpty()) {
            repository.log("downloadMatchedIcons")

            // Collect downloads, skipping icons without an id
            val downloads = input.icons.matchedIcons
                .filter { it.id.isNotBlank() }
                .map {
                    // Pairs the icon's image url with a MatchedIconFile built from its id and
                    // entry path.
                    DownloadQuery(
                        it.image.url,
                        MatchedIconFile(it.id, it.entryPath),
                    )
                }

            // Hand the downloads to the theme repository
            repository.themeRepository.forwardIfAvailable(downloads)
        }
    }
}
