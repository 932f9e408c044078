package ads.manager

import app.ads.state2.Main
import app.ads.state2.PreLoad
import app.navigation.logAdsDebugHeader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Prepares the app open ads manager for each ad phase and starts the matching app open state job.
 * */
class WatchStateCollector(val controller: AppOpenStateController) : FlowCollector<AdsPhase> {
    override suspend fun emit(value: AdsPhase) {
        // Each phase sets the manager mode, then cancels the previous state job before launching
        // another, so at most one state job runs.
        if (value == FirstPhase.INSTANCE) {
            logAdsDebugHeader("create app open preload ads manager")
            controller.appOpenAdsManager.handleRequest(PreLoad.INSTANCE)

            // İlk açılış - önceki akışı iptal et ve yenisini başlat
            controller.cancelAppOpenStateJob()
            logAdsDebugHeader("start app open state job")
            // Kept on the controller so the next phase or changeWatchStateToSkip can cancel it.
            controller.appOpenStateJob = controller.scope.launch {
                StartupCollector(controller)(this)
            }
        } else if (value == OtherPhase.INSTANCE) {
            logAdsDebugHeader("create app open ads manager")
            controller.appOpenAdsManager.handleRequest(Main.INSTANCE)

            // İkinci/sonraki açılış akış gövdesi
            controller.cancelAppOpenStateJob()

            // start or restart
            logAdsDebugHeader("start app open state job")

            controller.appOpenStateJob = controller.scope.launch {
                MainFlowCollector(controller)(this)
            }
        } else if (value == SkipPhase.INSTANCE) {
            logAdsDebugHeader("release job and emit watch state to skip")
            // This also cancels any running state job.
            controller.changeWatchStateToSkip()
        }
    }
}
