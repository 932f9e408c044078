package app.sync5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.notification4.NotificationParams
import app.flow11.RemoteConfigValues

class RemoteConfigRepository(
    val remoteConfigLocalDataSource: RemoteConfigValues,
    remoteConfigDataMapper: NotificationParams,
    ioDispatcher: CoroutineDispatcher
) : domain.RemoteConfigRepository {
    /**
     * Despite its name, this holds a dispatcher, not a CoroutineScope. Both fetch calls switch to
     * it.
     */
    private val scope = ioDispatcher

    /**
     * Each wrapper is built once at construction over the matching local data source flow.
     */
    val appVersionConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.appVersion,
        24
    )

    val onboardingFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.onboardingEnabled,
        1
    )

    val paywallFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.paywallEnabled,
        2
    )

    val adsFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.adsEnabled,
        3
    )

    val ratingFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.ratingEnabled,
        4
    )

    val widgetsFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.widgetsEnabled,
        5
    )

    val themesFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.themesEnabled,
        6
    )

    val iconsFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.iconsEnabled,
        7
    )

    val wallpapersFlag = FlowOpsDispatcher(
        remoteConfigLocalDataSource.wallpapersEnabled,
        8
    )

    val timeoutConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.timeout,
        16
    )

    val retryConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.retry,
        17
    )

    val cacheConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.cache,
        18
    )

    /**
     * Only the JSON and string values pass through remoteConfigDataMapper. The other wrappers
     * receive the local flow alone.
     */
    val jsonConfig = MappedFlowCollector(
        remoteConfigLocalDataSource.jsonValue,
        remoteConfigDataMapper,
        0
    )

    val stringConfig = MappedFlowCollector(
        remoteConfigLocalDataSource.stringValue,
        remoteConfigDataMapper,
        1
    )

    val limitConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.limit,
        28
    )

    val intervalConfig = IndexedFlowCollector(
        remoteConfigLocalDataSource.interval,
        29
    )

    /**
     * Suspends until the fetch completes and returns whatever the task's run returns.
     */
    override suspend fun fetchRemoteConfig() =

        withContext(scope) { CountIconsCoroutine(this@RemoteConfigRepository).run() }

    override suspend fun fetchRemoteConfigDefaults() =

        withContext(scope) { FetchIntJob(this@RemoteConfigRepository).run() }
}
