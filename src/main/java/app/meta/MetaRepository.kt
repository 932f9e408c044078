/*
 * Fetches the app's meta configuration and, on success, records where its content lives on the
 * CDN. A header key is taken from the key provider, then a suspend request is built for either the
 * default meta endpoint or a caller-given base URL. The request runs through safeApiCaller. A
 * Success result triggers RemoteConfigSync and has its Meta mapped into a CdnMeta written to the
 * shared MetaHolder. The result is always returned to the caller unchanged.
 */
package app.meta

import app.api.MetaApi
import app.crypto.MetaHeaderKeyProvider as MetaHeaderProvider
import app.crypto.MetaHeaderRepository
import app.meta2.CdnIso
import logging.LoggerHolder
import logging.RemoteConfigSync
import app.meta2.CdnMeta
import app.meta2.CdnPaths
import app.meta2.CdnUrl
import app.meta2.MetaHolder
import app.meta2.ProdTarget
import app.environment.KeyMode as MetaKeyRequest
import app.network.errors.ApiCallWrapper
import app.result.Result
import app.result.Success
import meta.Meta
import java.util.Objects

class MetaRepository(
    private val metaApi: MetaApi,
    private val cdnMetaStorage: MetaHolder,
    private val safeApiCaller: ApiCallWrapper,
    private val metaKeyRequestEncryptionManager: MetaHeaderProvider,
) : MetaFetcher {
    override suspend fun fetchMeta(
        customUrl: String?,
        countryCode: String,
        appVersion: String,
        packageName: String?,
        abTest: String,
        metaRequest: MetaKeyRequest?
    ): Result<*> {
        // The key is fetched once, before either request branch, so both branches send the same
        // key. The cast requires the injected provider to be a MetaHeaderRepository, or this
        // throws.
        val metaKey = (metaKeyRequestEncryptionManager as MetaHeaderRepository)
            .fetchMetaHeaderKey(metaRequest)

        // Only builds the request here; safeApiCaller.call runs it and wraps the outcome in a
        // Result.
        val apiCall = suspend {
            // Null and empty customUrl both pick the default endpoint.
            if (customUrl.isNullOrEmpty()) {
                metaApi.getMeta(
                    metaKey,
                    "themifyAndroid",
                    countryCode,
                    appVersion,
                    abTest
                )
            } else {
                // The query carries the same app name, country code, app version and abTest values
                // as the default call, appended after customUrl.
                metaApi.getMetaFromUrl(
                    key = metaKey,
                    url = """
            $customUrl
            v2/meta?appName=themifyAndroid
            &env=$countryCode
            &appVersion=$appVersion
            &abTest=$abTest
        """.trimIndent()
                )
            }
        }

        val result = safeApiCaller.call(apiCall)

        return if (result is Success) {
            LoggerHolder.logger.tag("META")
            Objects.toString(result.data)
            // The sync runs before the new CdnMeta is stored.
            RemoteConfigSync.sync()

            // Assumes a Success from this API always carries a Meta.
            val meta = result.data as Meta
            // A non-empty packageName replaces the URL from the response; for example, null or ""
            // keeps meta.url.
            val baseUrl =
                if (packageName.isNullOrEmpty()) meta.url else packageName
            val contentPaths = meta.contentPaths
            // The holder is written only on success, so a failed fetch leaves the previous CdnMeta
            // in place.
            cdnMetaStorage.meta = with(meta) {
                CdnMeta(
                    url = CdnUrl(baseUrl),
                    iso = CdnIso(meta.countryCode),
                    paths = CdnPaths(
                        structurePath = structurePath,
                        promoCardsPath = contentPaths.promocards,
                        categoryPreviewPath = contentPaths.categoryPreview,
                        sectionPreviewPath = contentPaths.sectionPreview,
                        contentPath = contentPaths.appContent,
                        localizationsPath = contentPaths.localizations
                    ),
                    // The release build reads the production content.
                    scheme = ProdTarget.INSTANCE
                )
            }
            result
        } else {
            result
        }
    }

}
