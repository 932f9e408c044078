package app.remote

import app.meta.MetaFetcher

/** The content API's meta endpoint, which [app.sync5.RemoteRepository] loads the meta through. */
class MetaRemoteDataSource(val api: MetaFetcher)
