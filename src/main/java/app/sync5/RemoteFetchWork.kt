/*
 * Picks a meta filter from the build mode, requests meta from the remote API with the caller's
 * identifiers and the user agent's SIM country, and converts the response with ConfigResultMapper.
 */
package app.sync5

import device.useragent.UserAgent
import filter.PrimaryMetaFilter
import app.environment.Sandbox as SecondaryMetaFilter
import mapper.ConfigResultMapper
import app.meta.MetaRepository
import app.model.BuildMode

class RemoteFetchWork(
    private val remoteRepository: RemoteRepository,
    private val label: String?,
    private val owner: String,
    private val userAgent: UserAgent,
    private val id1: String?,
    private val id2: String,
    private val config: BuildMode?
) {

    suspend fun fetch(): Any? {
        // Any mode other than PRODUCTION or STAGE, that is a null config, sends no filter.
        val metaFilter = when (config) {
            BuildMode.PRODUCTION -> PrimaryMetaFilter
            BuildMode.STAGE -> SecondaryMetaFilter
            else -> null
        }
        // Arguments go in this order: label, SIM country, owner, id1, id2, filter; label and id1
        // may be null and are passed through unchanged.
        val result = (remoteRepository.remoteDataSource.api as MetaRepository).fetchMeta(
            label,
            userAgent.simCountry,
            owner,
            id1,
            id2,
            metaFilter
        )
        return ConfigResultMapper.mapResult(result)
    }
}
