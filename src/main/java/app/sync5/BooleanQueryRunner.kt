/*
 * Returns the remote config preferences' value, suspending until awaitValue yields it.
 */
package app.sync5

internal class BooleanQueryRunner(private val repository: RemoteConfigRepository) {
    suspend fun run() =
        repository.remoteConfigLocalDataSource.remoteConfigPreferences.awaitValue()
}
