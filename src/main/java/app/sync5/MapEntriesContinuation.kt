/*
 * Stores a ContentLocalization as one row per content item, each row tagged with the shared
 * language.
 */
package app.sync5

import app.ads.state.ContentLocalization
import localization2.LocalizationContentEntity

suspend fun LocalizationRepository.MapEntriesContinuation(data: ContentLocalization) {
    localizationLocalDataSource
        .processItems(
            data.content.map {
                // Row fields: item id, the shared language value, then the translation. For
                // example, two items in language en give two rows, both with en.
                LocalizationContentEntity(
                    it.id.value,
                    data.language.value,
                    it.translate.value,
                )
            }
        )
}
