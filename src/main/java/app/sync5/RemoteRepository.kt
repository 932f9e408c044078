package app.sync5

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import app.remote.MetaRemoteDataSource as RemoteDataSource
import app.ads.state.Type
import app.result.Result
import device.useragent.UserAgent
import kotlinx.coroutines.withContext

class RemoteRepository(
    val remoteDataSource: RemoteDataSource,
    ioDispatcher: DefaultDispatcher
) {
    /**
     * Exposes the DefaultDispatcher argument under the wider Dispatcher type.
     */
    val ioDispatcher: Dispatcher = ioDispatcher
    /**
     * Loads the app's meta from the content API for the device's country ([userAgent]) and the
     * content cohort [contentType] (the A/B test the content is picked for), and keeps its CDN
     * part; [assetsFolder] is sent as the meta's app version. No custom URL, CDN override or
     * server mode is set, so the production server's meta is read.
     */
    suspend fun loadAndCacheMeta(assetsFolder: String, userAgent: UserAgent, contentType: Type): Result<Unit> =
        withContext(ioDispatcher) {
            RemoteFetchWork(this@RemoteRepository, null, assetsFolder, userAgent, null, contentType.value, null).fetch() as Result<Unit>
        }
}
