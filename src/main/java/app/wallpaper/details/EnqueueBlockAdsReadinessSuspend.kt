/*
 * Marks a wallpaper preview for block-ads readiness in the background, then requests a live
 * wallpaper ad. It builds a BlockerAdsId from the preview id and args.categoryName, and wraps it
 * with SetBlockAdsReadinessWorker into input data for DelegatingWorker. That request is enqueued
 * as unique one-time work, using a WorkManager taken from the context held by the worker starter.
 */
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

internal suspend fun enqueueBlockAdsReadinessSuspend(
    previewId: String,
    viewModel: LiveGarreNexViewModel
) {
    timber.log.Timber.d(null as String?)
    val categoryId = viewModel.args.categoryName
    val alarmManagersRepository = viewModel.alarmManagersRepository
    timber.log.Timber.d(null as String?)

    val detailsId = BlockerAdsId(previewId, categoryId)
    // This cast throws ClassCastException when workerStarter is not an AppContextHolder. In that
    // case nothing is enqueued and no ad is fetched.
    val context = alarmManagersRepository.workerStarter as AppContextHolder
    timber.log.Timber.d(null as String?)

    val workManager = androidx.work.WorkManager.getInstance(context.context)
    val request = androidx.work.OneTimeWorkRequest.Builder(DelegatingWorker::class.java).setInputData(
        SubscriptionNavigator.workerInputData(
            SetBlockAdsReadinessWorker::class,
            BlockerAdsInputWriter(detailsId, 1)
        )
    ).build()

    // Under one fixed name, APPEND_OR_REPLACE appends each new request after any pending one of
    // that name. It starts a new chain if the previous one failed or was cancelled.
    workManager.enqueueUniqueWork("SetBlockAdsReadinessWorker", androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, request)

    (viewModel.adsInteractor as AdsFacade).fetchAd(AdType.LIVE_WALLPAPERS)
}
