package app.main

/** A banner placement's remote toggle over time (repository.RemoteConfigRepository's banner flows). */
typealias BannerToggleFlow = kotlinx.coroutines.flow.Flow<app.ads7.ToggleFlag>
