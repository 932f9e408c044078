/*
 * Loads CDN meta through the remote repository and caches it, passing the release assets folder,
 * the picked user agent and the cohort's content type; the repository's result is returned
 * unchanged.
 */
package app.content

import app.cohort.CohortSource
import app.sync5.RemoteRepository
import device.useragent.UserAgentPicker
import app.model.WallpaperAction
import repository.DebugRepository
import app.result.Result

class LoadAndCacheCdnMetaUseCase(
    private val metaRepository: RemoteRepository,
    private val userAgentPicker: UserAgentPicker,
    debugRepository: DebugRepository,
    private val contentCohortInteractor: CohortSource,
) {
    suspend operator fun invoke(): Result<Unit> {
        val assetsFolder = WallpaperAction.RELEASE.value
        // Resolved on every call, so a cohort change applies to the next load.
        val contentType = contentCohortInteractor.resolveContentType()
        return metaRepository.loadAndCacheMeta(
            assetsFolder = assetsFolder,
            userAgent = userAgentPicker.userAgent,
            contentType = contentType,
        )
    }

    /** The same load under the name most callers use. */
    suspend fun execute(): Result<Unit> = invoke()
}
