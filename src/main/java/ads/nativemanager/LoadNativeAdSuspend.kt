/*
 * Starts native ad loading on the coordinator. It creates the manager's ad template only when none
 * exists, then restarts the three collector jobs bound to that template, and finally asks each of
 * the three tabs to load.
 */
package ads.nativemanager

import app.loading.AdsFlowCollector
import app.loading.LoadStateCollector
import app.loading.NativeStateCollector
import app.logging.logDebug
import kotlinx.coroutines.launch
import app.loadstate2.AdLoadSource
import logging.LoggerHolder as Logger
import logging.RemoteConfigSync

internal suspend fun EvbeRenCoordinator.loadNativeAd() {

    val adsManager = adsManager

    logDebug("create native manual ad")

    logDebug("native manual is null -> ${adsManager.template == null}")

    // An existing template is reused, so repeated calls share one ad source. If createAd returns
    // null, the whole job block below is skipped.
    if (adsManager.template == null) {
        adsManager.template = adsManager.loaderFactory.createAd() as AdLoadSource?
    }

    adsManager.template?.let {

        // Every call cancels the earlier collectors, launches new ones and replaces the stored job
        // references.
        adsManager.prepareJob?.cancel()
        adsManager.refreshJob?.cancel()
        adsManager.preloadJob?.cancel()
        adsManager.prepareJob = adsManager.scope.launch {
            NativeStateCollector(it, adsManager)()
        }
        adsManager.refreshJob = adsManager.scope.launch {
            LoadStateCollector(it, adsManager)()
        }

        Logger.e("ADS:")
        adsManager.preloadJob?.isActive

        // The remote config sync finishes before the preload collector is launched.
        RemoteConfigSync.sync()

        adsManager.preloadJob = adsManager.scope.launch {
            AdsFlowCollector(it, adsManager)()
        }
    }

    // These tab calls run even when no template could be created.
    themesTab.refresh()

    stillWallpapersTab.loadCatalog()

    liveWallpapersTab.persist()
}
