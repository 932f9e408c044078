package ads.nativemanager

import ads.nativeplacement.NativeManualId
import app.loading.LoadFailed
import app.loading.Loaded
import app.loading.Loading
import app.loading.Retry
import kotlinx.coroutines.CoroutineScope

/*
 * The coordinator's launched steps, under the names it launches them by, and the slot id of the
 * native ad manager's load states under the name the load collector reads.
 */

/** Tears the native ads down whenever the app's activities are destroyed. */
internal class AnimationDone(private val coordinator: EvbeRenCoordinator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coordinator.collectNativeState()
}

/** Stops the native ad manager; with [isPremium] it also clears the tabs and destroys the ads. */
internal class StartLoad(
    private val isPremium: Boolean,
    private val coordinator: EvbeRenCoordinator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.releaseNativeManager(isPremium)
        coordinator.nativeAdsAvailable.value = false
    }
}

/** Hands the slot [adId] to the tab its placement routes to, to be loaded. */
internal class VisibilityChanged(
    private val adId: NativeManualId,
    private val coordinator: EvbeRenCoordinator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coordinator.dispatchNativeRequest(adId)
}

/** Creates the native ad manager's source and starts its collectors. */
internal class ContentBlocked(private val coordinator: EvbeRenCoordinator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.loadNativeAd()
        coordinator.nativeAdsAvailable.value = true
    }
}

internal val Loading.adId: NativeManualId get() = id
internal val Loaded.adId: NativeManualId get() = id
internal val Retry.adId: NativeManualId get() = id
internal val LoadFailed.adId: NativeManualId get() = id
