/*
 * Runs fetch on the owner's remote config preferences and returns its result.
 */
package app.sync5

class FetchFlowContinuation(
    private val owner: RemoteConfigRepository,
) {
    suspend operator fun invoke() =
        owner.appVersionConfig.remoteConfigPreferences.fetch()
}
