package app.session

import androidx.lifecycle.viewModelScope
import app.subscription.emitPlaybackState
import app.themelist.launchJob
import com.cyridex.themify.feature.subscription.SubscriptionViewModel

/**
 * Reference to a [SubscriptionViewModel] web view error callback.
 * arity 0: onReceivedHttpAuthRequest — log only.
 * arity 1: onReceivedError — log and launch [EmitPlaybackState] with the flag.
 */
class WebErrorCallback(
    private val _viewModel: SubscriptionViewModel,
    val arity: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // This cast fails if p1 is null or not a String, even though its value is never used.
        p1 as String
        val isLoading = p2 as Boolean
        // Any arity other than 0 takes the onReceivedError path.
        when (arity) {
            0 -> {
                timber.log.Timber.d("")
            }
            else -> {
                timber.log.Timber.d("")
                launchJob(
                    _viewModel.viewModelScope, null, 0,
                    { emitPlaybackState(_viewModel, isLoading) }, 3
                )
            }
        }
    }
}
