/*
 * Passes the ad source's fetched remote flag through SqlPlaceholders.toResult for the caller.
 */
package app.sync5

import app.wallpaper.details2.SqlPlaceholders

class CheckRemoteFlagWork(private val source: AdNetworkSource) {

    suspend fun check(): Any? {
        return SqlPlaceholders.toResult(source.remoteConfigValues.dataSource.fetchRemoteFlag())
    }
}
