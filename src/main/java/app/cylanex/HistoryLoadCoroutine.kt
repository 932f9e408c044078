package app.cylanex

import q1.x_2
import app.navigation3.ModelActionStep
import ads.ui.model.RewardedUiModel
import app.ui.lambdas.d

/**
 * Waits for gestures on this scope and reports them for [source] through [callback].
 */
suspend fun x_2.loadHistory(callback: (String) -> Unit, source: RewardedUiModel) {
    // ModelActionStep is built with index 5, the callback, then source.
    d(ModelActionStep(5, callback, source))
}
