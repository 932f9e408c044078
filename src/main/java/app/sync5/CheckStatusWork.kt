/*
 * Passes the ad source's fetched status through SqlPlaceholders.toResult and returns the converted
 * value.
 */
package app.sync5

import app.wallpaper.details2.SqlPlaceholders

class CheckStatusWork(private val source: AdNetworkSource) {

    suspend fun check(): Any? {
        return SqlPlaceholders.toResult(source.remoteConfigValues.dataSource.fetchStatus())
    }
}
