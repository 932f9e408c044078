package app.jobs

import app.ads.config.AdLoaderHolder
import app.cohort.CohortSource
import app.cohort4.UserRetentionTracker
import app.flow.collect.RemoteConfigManager
import app.notification2.NotificationInteractor
import app.fenvelix.BannerLifecycleListener
import app.sync5.LifecycleStateHolder
import dispatch.AppStore
import kotlinx.coroutines.CoroutineScope
import repository.BillingRepository
import repository.LocalizationContentRepository

/**
 * Holds the dependencies used by the startup jobs.
 */
internal class StartupDependencies(
    val activityLifecycleStateRepository: LifecycleStateHolder,
    val billingRepository: BillingRepository,
    val remoteConfigInteractor: RemoteConfigManager,
    val snInteractor: BannerLifecycleListener,
    val tryToSendUserRetentionEventUseCase: UserRetentionTracker,
    val notificationInteractor: NotificationInteractor,
    val launcherInteractor: AppStore,
    val localizationContentRepository: LocalizationContentRepository,
    val contentCohortInteractor: CohortSource,
    val adsInteractor: AdLoaderHolder,
    val ioScope: CoroutineScope,
)
