package app.sync5

import coroutine.Dispatcher
import dispatch.DefaultDispatcher
import app.remote.RemoteDataSource

class RemoteRepository(
    val remoteDataSource: RemoteDataSource,
    ioDispatcher: DefaultDispatcher
) {
    /**
     * Exposes the DefaultDispatcher argument under the wider Dispatcher type.
     */
    val ioDispatcher: Dispatcher = ioDispatcher
}
