/*
 * Reads the remote-config preferences' enabled flag and returns it after passing it through
 * toPlaceholder.
 */
package app.sync5

import util.toPlaceholder

class IsEnabledCoroutine(private val service: RemoteConfigRepository) {

    suspend operator fun invoke(): Boolean {
        return service.remoteConfigLocalDataSource.remoteConfigPreferences.isEnabled().toPlaceholder()
    }
}
