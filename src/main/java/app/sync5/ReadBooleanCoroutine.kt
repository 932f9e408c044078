/*
 * Wraps the local remote-config storage's readEleven value in a Results value.
 */
package app.sync5

import result.Results

suspend fun RemoteConfigRepository.readFlagFour() =
    Results.of(remoteConfigLocalDataSource.storage.readEleven())
