package app.mapper

import app.ads.state.ContentLanguage
import app.ads.state.ContentLocalization
import app.ads.state.Id
import app.ads.state.Translate
import app.ads.state.Translation
import localization.LocalizationContentWithLanguageResponse

/** The translation of one language as the catalog uses it: each key with its translated text. */
fun LocalizationContentWithLanguageResponse.toDomain(): ContentLocalization =
    ContentLocalization(
        ContentLanguage(language),
        contentLocalization.map { Translation(Id(it.key), Translate(it.value)) },
    )
