package app.meta

import app.environment.KeyMode
import app.result.Result

/** Fetches the CMS meta of the app and keeps its CDN part for the content loaders. */
interface MetaFetcher {
    suspend fun fetchMeta(
        customUrl: String?,
        countryCode: String,
        appVersion: String,
        packageName: String?,
        abTest: String,
        metaRequest: KeyMode?,
    ): Result<*>
}
