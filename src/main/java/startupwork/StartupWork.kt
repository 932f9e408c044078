package startupwork

import app.ads.max.AdsManager
import app.jobs.ApplicationStateHolder
import app.jobs.StartupDependencies
import holder.DependencyPair
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The application's start-up work (binding 0, the first binding the component generates): the
 * application state holder (1), the start-up dependencies the start-up jobs of app.jobs read (5),
 * the application state and billing repositories (2, 9), the ads manager (132) and the IO
 * dispatcher. No caller of this version reads it (the Application's injected fields are not in the
 * tree).
 */
internal class StartupWork(
    val applicationStateHolder: ApplicationStateHolder,
    val startupDependencies: StartupDependencies,
    val sources: DependencyPair,
    val adsManager: AdsManager,
    val ioDispatcher: CoroutineDispatcher,
)
