package ads.nativemanager

import ads.nativeplacement.NativeManualId

/**
 * The manual native ads ("EvbeRen") of the catalog tabs: creates the native ad manager, starts
 * loading and reports which ad slot became visible.
 */
interface EvbeRenCoordinatorContract {
    suspend fun startLoad(enabled: Boolean)

    suspend fun onVisibilityChanged(adId: NativeManualId)

    suspend fun createEvbeRen()
}
