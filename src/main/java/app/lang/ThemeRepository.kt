/*
 * Bundles the content, themes and localization APIs, the CDN meta holder and an API call wrapper
 * that the theme loaders read.
 */
package app.lang

import app.api.ConfigApi
import app.api.JsonApi
import app.api.LocalizationApi
import app.meta2.MetaHolder
import app.network.errors.ApiCallWrapper

class ThemeRepository(
    val contentApi: JsonApi,
    val themesApi: ConfigApi,
    val cdnMetaStorage: MetaHolder,
    val safeApiCaller: ApiCallWrapper,
    val localizationApi: LocalizationApi,
) : SplashPhase
