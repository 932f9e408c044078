package app.fenvelix

import premium.ActionKey
import repository.LaunchRepository

/**
 * What the banner's loading and error flows carry: the skip decisions of a banner that could not
 * be shown (premium.Skip, premium.DontSkip), which share no supertype but Any.
 */
typealias InAppToast = Any

/**
 * The deep link a banner was opened from: [message] is the banner id, [placementId] its placement.
 */
data class DeepLinkInfo(val message: String, val placementId: String)

/** The placement id an event's placement key stands for. */
val ActionKey.placementId: String get() = key()

/** Suspends until the launch data has been read once. */
suspend fun LaunchRepository.first(): Boolean = loadLaunchData()

/**
 * The job a banner view model starts when a banner is shown or its container closed: it refreshes
 * the products and reports the stored deep link's banner as clicked for a user without premium
 * ([SubscriptionWatcher]).
 */
class BannerJob(private val viewModel: BannerViewModel) {

    suspend fun execute() = SubscriptionWatcher(viewModel).watch()
}
