package startupwork

import app.ads.max.AdsManager
import app.jobs.AdsInitJob
import app.jobs.ApplicationStateHolder
import app.jobs.CohortInitJob
import app.jobs.LocalizationRefreshJob
import app.jobs.NotificationListenerJob
import app.jobs.RemoteConfigFetchJob
import app.jobs.RetentionEventJob
import app.jobs.StartupDependencies
import app.jobs.ThrottledRefreshAction
import holder.DependencyPair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import lifecycle.ResumedState

/**
 * The application's start-up work (binding 0, the first binding the component generates; the
 * Application's injected Lazy): the application state holder (1), the start-up dependencies the
 * start-up jobs of app.jobs read (5), the application state and billing repositories (2, 9), the
 * ads manager (132) and the IO dispatcher.
 */
class StartupWork internal constructor(
    internal val applicationStateHolder: ApplicationStateHolder,
    internal val startupDependencies: StartupDependencies,
    internal val sources: DependencyPair,
    internal val adsManager: AdsManager,
    internal val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Starts the start-up jobs in the start-up dependencies' IO scope: the remote config fetch, the
     * localization refresh, the cohorts, the retention event and the ads once; the billing
     * reconnection and the notification-listener check each time an activity of the app resumes.
     */
    fun start() {
        val dependencies = startupDependencies
        val scope = dependencies.ioScope
        RemoteConfigFetchJob(dependencies).run()
        scope.launch { LocalizationRefreshJob(dependencies).run() }
        scope.launch { CohortInitJob(dependencies).run() }
        scope.launch { RetentionEventJob(dependencies).run() }
        scope.launch { AdsInitJob(dependencies).run() }
        scope.launch {
            dependencies.activityLifecycleStateRepository.state.filter { it == ResumedState.INSTANCE }.collect {
                launch(block = ThrottledRefreshAction(dependencies, null) as suspend CoroutineScope.() -> Unit)
                NotificationListenerJob(dependencies).run()
            }
        }
    }
}
