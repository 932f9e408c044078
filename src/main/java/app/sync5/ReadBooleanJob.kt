/*
 * Reads a boolean from the remote config preferences and returns it through
 * SqlPlaceholders.orFalse.
 */
package app.sync5

import app.wallpaper.details2.SqlPlaceholders

class ReadBooleanJob(
    private val owner: RemoteConfigRepository,
) {
    suspend operator fun invoke(): Boolean =
        SqlPlaceholders.orFalse(owner.remoteConfigLocalDataSource.remoteConfigPreferences.readBoolean())
}
