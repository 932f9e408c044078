package splash

import app.ads8.WatchState

/**
 * Maps the interstitial's watch state for the splash's combined flow (SplashFlowStarter): the
 * splash collector takes the watch state itself, so each value passes unchanged.
 */
internal class SplashFlowMapper : suspend (WatchState) -> WatchState {
    override suspend fun invoke(state: WatchState): WatchState = state
}
