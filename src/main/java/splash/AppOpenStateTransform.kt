package splash

import ads.manager.AdsAction

/**
 * The app-open watch state as the splash takes it (SplashStateCollector): the app-open
 * controller's watch state (first launch, later launch with its ad status, skip, return and skip),
 * which it has already mapped from the ad manager's states, passes unchanged.
 */
class AppOpenStateTransform : suspend (Any?) -> AdsAction {

    override suspend fun invoke(value: Any?): AdsAction = value as AdsAction
}
