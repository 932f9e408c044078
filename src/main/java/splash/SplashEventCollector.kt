/*
 * Receives values from the splash flows and acts according to the mode fixed at construction.
 * Consent statuses may trigger an ads update. Timing events run remote-config syncs and then set a
 * flag on the analytics repository. Startup ad states switch the view model between two
 * coroutines, timerJob for app-open and startJob for interstitial. Each of these branches cancels
 * both jobs if they are active before it launches its own, so only one of the two flows runs at a
 * time.
 */
package splash

import app.ads.config.AdsFacade
import ads2.AdsState as AdState
import ads2.AppOpenState
import app.ads.startup.InterstitialState
import ads2.StartupAdUnknown as NoneState
import app.sync5.EventRepository as AppController
import app.sync5.SetFlagEmitter
import app.consent2.ConsentState as ConsentStatus
import app.consent2.NotRequired.INSTANCE as NotRequired
import app.consent2.Required.INSTANCE as Required
import app.consent2.Unknown.INSTANCE as Unknown
import app.themelist.CoroutineUtils
import app.debug.banner.FlowUtils
import logging.LoggerHolder
import logging.RemoteConfigSync
import splash.DeepLinkSplashHandler as MonetizationContent
import app.splash.CursorUtil
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// type selects the handled stream: 0 = consent status, 1 = timing event, otherwise startup ad type
public class SplashEventCollector(
    private val viewModel: SplashViewModel,
    private val type: Int,
) : FlowCollector<Any?> {

    /**
     * The value is cast without a check, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val status = value as ConsentStatus
                // Required and NotRequired lead to the same ads setup. Consent statuses other than
                // these and Unknown are ignored.
                if (status == NotRequired || status == Required) {
                    LoggerHolder.logger.logError("DEEP_LINK:")
                    RemoteConfigSync.sync()
                    val adsFacade = viewModel.adsInteractor as AdsFacade
                    // Each qualifying status passes a new MonetizationContent, built around this
                    // view model, to the facade.
                    adsFacade.update(MonetizationContent(viewModel))
                } else if (status == Unknown) {
                    // Throwing here ends the collection of the upstream flow with this exception.
                    throw IllegalArgumentException("Wrong cmp status -> " + status)
                }
            }
            1 -> {
                val logger = LoggerHolder.logger
                // The log and sync pair runs four times in sequence, all before the flag is set.
                logger.logError("TIME")
                RemoteConfigSync.sync()
                logger.logError("TIME")
                RemoteConfigSync.sync()
                logger.logError("TIME")
                RemoteConfigSync.sync()
                logger.logError("TIME")
                RemoteConfigSync.sync()
                val controller = viewModel.analyticsRepository as AppController
                val setFlag = SetFlagEmitter(controller, true, null)
                // emit returns only after this call returns, so the flag write with true finishes
                // before the next value is handled.
                CoroutineUtils.withContext(controller.dispatcher, setFlag)
            }
            else -> {

                val adType = value as AdState
                if (adType is AppOpenState) {

                    // Stop any running interstitial flow before starting the app-open flow
                    var startJob = viewModel.startJob
                    // Only an active job is cancelled and nulled. A finished job stays in its
                    // field until it is overwritten.
                    if (startJob != null) {
                        if (startJob.isActive) {

                            // The field is read again right before cancelling, so the cancel hits
                            // whatever job the field holds at that moment.
                            startJob = viewModel.startJob
                            if (startJob != null) {
                                startJob.cancel(null)
                            }
                            viewModel.startJob = null
                        }
                    }
                    var timerJob = viewModel.timerJob
                    if (timerJob != null) {
                        if (timerJob.isActive) {

                            timerJob = viewModel.timerJob
                            if (timerJob != null) {
                                timerJob.cancel(null)
                            }
                            viewModel.timerJob = null
                        }
                    }
                    // The new job lives in the view model's scope and is replaced on the next
                    // startup-ad value.
                    viewModel.timerJob = CursorUtil.viewModelScope(viewModel).launch {
                        val collector = SplashStateCollector(viewModel)
                        val obs =
                            (viewModel.adsInteractor as AdsFacade).stateFlow
                        // The facade state is mapped by AppOpenStateTransform and deduplicated, so
                        // equal consecutive values do not trigger the combination again.
                        val distinct = FlowUtils.distinct(FlowUtils.transform(AppOpenStateTransform(), obs))
                        // The three flows are merged with SplashStateCollector.collect as the
                        // combining function. The job runs for as long as this collect runs.
                        val combined = FlowUtils.combineStates(
                            distinct, viewModel.adState,
                            viewModel.networkState, collector::collect
                        )
                        FlowUtils.collect(combined)
                    }

                } else if (adType is InterstitialState) {
                    // Stop any running app-open flow before starting the interstitial flow
                    var job = viewModel.timerJob
                    if (job != null) {
                        if (job.isActive) {

                            job = viewModel.timerJob
                            if (job != null) {
                                job.cancel(null)
                            }
                            viewModel.timerJob = null
                        }
                    }

                    job = viewModel.startJob
                    if (job != null) {
                        if (job.isActive) {

                            job = viewModel.startJob
                            if (job != null) {
                                job.cancel(null)
                            }
                            viewModel.startJob = null
                        }
                    }
                    viewModel.startJob =
                        CursorUtil.viewModelScope(viewModel).launch {
                            // SplashFlowStarter is invoked with the launched coroutine's own
                            // scope.
                            SplashFlowStarter(viewModel)(this)

                        }

                } else if (adType == NoneState) {
                    // Startup ad states that are none of these three are silently ignored.
                    throw IllegalArgumentException("Wrong type of startup ad -> " + adType)
                }
            }
        }
    }

}
