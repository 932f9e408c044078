/*
 * Reads the stored remote config from the local data source's preferences.
 */
package app.sync5

class LoadDataCoroutine(
  private val holder: RemoteConfigRepository,
) {
  suspend fun run() = holder.remoteConfigLocalDataSource.remoteConfigPreferences.getRemoteConfig()
}
