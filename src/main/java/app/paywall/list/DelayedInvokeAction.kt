/*
 * When invoked, logs through RemoteConfigSync with no arguments. Then, only if delayEnabled is
 * true, it calls scrollState.l(0) and onComplete, in that order.
 */
package app.paywall.list

import app.logging.RemoteConfigSync
import kotlinx.coroutines.CoroutineScope
import app.lambda.f0_2

class DelayedInvokeAction(
    private val delayEnabled: Boolean,
    private val scrollState: f0_2,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        RemoteConfigSync.log(emptyArray())
        if (delayEnabled) {
            scrollState.l(0)
            onComplete.invoke()
        }
    }
}
