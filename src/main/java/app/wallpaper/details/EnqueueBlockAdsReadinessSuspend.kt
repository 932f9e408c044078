package app.wallpaper.details

import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import ads.blocker.BlockerAdsInputWriter
import app.context.AppContextHolder
import app.ads.config.AdsFacade
import app.session.SubscriptionNavigator
import ads.reward.AdType

/**
 * Enqueues SetBlockAdsReadinessWorker for this preview and category, then requests a live
 * wallpapers ad.
 */
internal suspend fun enqueueBlockAdsReadinessSuspend(
    previewId: String,
    viewModel: LiveGarreNexViewModel
) {
    timber.log.Timber.d(null as String?)
    val categoryId = viewModel.arguments.categoryId
    val alarmManagersRepository = viewModel.alarmManagersRepository
    timber.log.Timber.d(null as String?)

    val detailsId = BlockerAdsId(previewId, categoryId)
    // The worker starter must be an AppContextHolder; any other type throws here.
    val context = alarmManagersRepository.workerStarter as AppContextHolder
    timber.log.Timber.d(null as String?)

    val workManager = o7.a0_2.c(context.context)
    // Runs through DelegatingWorker. The real worker class and its input travel in the input data.
    val request = androidx.work.x_2(DelegatingWorker::class.java).c(
        SubscriptionNavigator.workerInputData(
            SetBlockAdsReadinessWorker::class,
            BlockerAdsInputWriter(detailsId, 1)
        )
    ).a()

    workManager.b("SetBlockAdsReadinessWorker", request)

    (viewModel.adsInteractor as AdsFacade).fetchAd(AdType.LIVE_WALLPAPERS)
}
