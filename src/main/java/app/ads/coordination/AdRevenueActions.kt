package app.ads.coordination

import app.ads7.AdRevenue
import kotlinx.coroutines.flow.first

/** What the summed revenue of the shown ads calls for: a revenue threshold's event, or [SessionAction.NoOp]. */
typealias AdSettingsAction = SessionAction

/** A revenue threshold's event, sent once (see [AdsCoordinator.shouldShowAd]). */
typealias AdGateAction = SessionAction

/** [AdsCoordinator.shouldShowAd]'s answer when the threshold's event was already sent: nothing to do. */
val AdGateHandled: SessionAction get() = SessionAction.NoOp

/**
 * Maps the summed ad revenue to the threshold it reached: 0.25, 0.50, 0.75, 1, 2 or 5 (each range
 * up to the next threshold; 0.3 gives 0.25, 7.0 gives 5); below 0.25 nothing.
 */
class AdSettingsMapper {
    operator fun invoke(revenue: AdRevenue): AdSettingsAction {
        val value = revenue.value
        return when {
            AdsCoordinator.isInRange(value, 0.25, 0.5) -> SessionAction.AdRevenue025
            AdsCoordinator.isInRange(value, 0.5, 0.75) -> SessionAction.AdRevenue050
            AdsCoordinator.isInRange(value, 0.75, 1.0) -> SessionAction.AdRevenue075
            AdsCoordinator.isInRange(value, 1.0, 2.0) -> SessionAction.AdRevenue1
            AdsCoordinator.isInRange(value, 2.0, 5.0) -> SessionAction.AdRevenue2
            value >= 5.0 -> SessionAction.AdRevenue5
            else -> SessionAction.NoOp
        }
    }
}

/**
 * Sends this threshold's revenue event through the coordinator's analytics repository unless its
 * sent flag is already set (the dispatcher sets the flag and sends the event).
 */
suspend fun AdSettingsAction.applyTo(coordinator: AdsCoordinator) {
    val analytics = coordinator.analyticsRepository
    val sent = when (this) {
        SessionAction.AdRevenue025 -> analytics.wallpaper1ImpressionRevenueSum
        SessionAction.AdRevenue050 -> analytics.wallpaper2ImpressionRevenueSum
        SessionAction.AdRevenue075 -> analytics.wallpaper3ImpressionRevenueSum
        SessionAction.AdRevenue1 -> analytics.widget1ImpressionRevenueSum
        SessionAction.AdRevenue2 -> analytics.widget2ImpressionRevenueSum
        SessionAction.AdRevenue5 -> analytics.allImpressionRevenueSum
        else -> null
    }
    val action = if (sent == null) this else coordinator.shouldShowAd(this) { sent.first() }
    SessionActionDispatcher(coordinator).dispatch(action as SessionAction)
}
