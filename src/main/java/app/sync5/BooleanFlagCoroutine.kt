/*
 * Wraps the locally stored remote-config boolean from readBoolean in a Results value.
 */
package app.sync5

import result.Results

suspend fun RemoteConfigRepository.readConfigBoolean() =
    Results.of(remoteConfigLocalDataSource.storage.readBoolean())
