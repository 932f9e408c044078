/*
 * Builds one background worker per create call: the fixed index picks the worker class, and every
 * argument beyond the context and parameters comes from the application component's providers or
 * from Dispatchers.IO. The factory keeps no state of its own besides the provider and the index,
 * so each call asks the providers again and returns a new worker. An index outside 0 to 9 is
 * rejected with an AssertionError that carries the index.
 */
package app.base

import android.app.AlarmManager
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker
import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker
import com.cyridex.themify.core.notifications.boot.DeleteAllNotificationBadgeAfterBootCompleteWorker
import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import com.cyridex.themify.sync.worker.SyncContentWorker
import com.cyridex.themify.sync.worker.SyncLauncherCellsWorker
import com.cyridex.themify.sync.worker.SyncUserRetentionWorker
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import repository.AnalyticsRepository
import repository.ContentRepository
import repository.LaunchRepository

/**
 * The assisted factory of one worker, selected by [workerIndex] (ServiceProvider ids 165 to 185
 * hand out 0 to 9). DelegatingWorker reaches it through the component's HiltWorkerFactory; each
 * create builds a new worker with its parameters and the component's bindings.
 */
class ServiceFactory(
    private val serviceProvider: ServiceProvider,
    private val workerIndex: Int,
) : WorkerAssistedFactory<ListenableWorker> {

    override fun create(context: Context, workerParams: WorkerParameters): ListenableWorker {
        // The component is read on every call rather than held here, so each worker sees the
        // provider's current component.
        val component = serviceProvider.component
        // Dispatchers.IO is not null, so the check hands it through unchanged; cases 4, 5, 7 and 8
        // show that not every worker takes it, or takes it in third place.
        val ioDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
        // For example, workerIndex 6 builds a SyncContentWorker whose content loader comes from
        // AppComponentImpl.createContentLoader, while 10 falls to the else branch and throws.
        return when (workerIndex) {
            0 -> SyncUserRetentionWorker(
                context, workerParams, ioDispatcher,
                component.analyticsRepositoryProvider.get() as AnalyticsRepository,
                component.launchRepositoryProvider.get() as LaunchRepository,
                component.retentionEventsTrackerProvider.get() as analytics3.RetentionEventsTracker,
            )
            // Takes the same blocker-ads source as case 5, through alarmManagersProvider.
            1 -> BlockAdsByTimeoutWorker(
                context, workerParams, ioDispatcher,
                component.alarmManagersProvider.get() as ads.blocker2.BlockerAdsSource,
            )
            2 -> DeleteAllNotificationBadgeAfterBootCompleteWorker(
                context, workerParams, ioDispatcher,
                component.badgeEventSinkProvider.get() as app.filter.BadgeEventSink,
            )
            3 -> OpenApplicationByClickingNotificationWorker(
                context, workerParams, ioDispatcher,
                component.applicationStateManagerProvider.get() as appstate.AppStateHolder,
            )
            // The only worker built without the IO dispatcher.
            4 -> PrecacheWorker(context, workerParams, component.urlFilterProvider.get() as webview.events.UrlFilter)
            // The argument order differs from case 1: the system AlarmManager comes before the
            // dispatcher, and the blocker-ads source comes last.
            5 -> SetBlockAdsReadinessWorker(
                context, workerParams,
                component.alarmManagerProvider.get() as AlarmManager,
                ioDispatcher,
                component.alarmManagersProvider.get() as ads.blocker2.BlockerAdsSource,
            )
            6 -> SyncContentWorker(context, workerParams, ioDispatcher, AppComponentImpl.createContentLoader(component))
            // The content repository is asked for twice, once for the worker and once wrapped in a
            // new ContentLoader, with the dispatcher passed fourth.
            7 -> SyncFullPreviewContentHintCohortWorker(
                context, workerParams,
                component.launchRepositoryProvider.get() as LaunchRepository,
                component.contentRepositoryProvider.get() as ContentRepository,
                ioDispatcher,
                app.review.prompt.ContentLoader(component.contentRepositoryProvider.get() as ContentRepository),
            )
            // Needs nothing from the component.
            8 -> SyncLauncherCellsWorker(context, workerParams, ioDispatcher)
            // cohortRefreshUseCase() is called twice, once inside the new
            // CohortUserPropertyUseCase and once as the worker's own argument.
            9 -> SyncUserCohortWorker(
                context, workerParams, ioDispatcher,
                component.analyticsRepositoryProvider.get() as AnalyticsRepository,
                component.launchRepositoryProvider.get() as LaunchRepository,
                app.cohort4.CohortUserPropertyUseCase(
                    component.analyticsRepositoryProvider.get() as AnalyticsRepository,
                    component.cohortRefreshUseCase(),
                ),
                component.cohortRefreshUseCase(),
            )
            else -> throw AssertionError(workerIndex)
        }
    }
}
