package app.ui.compose

import app.ui.gestures.TextCallback
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import q1.x_2
import app.ui.lambdas.n3_2

/**
 * Pointer input block built from [text] and [onText].
 */
class SendRequestLambda(
    private val text: String,
    private val onText: (String) -> Unit,
) : suspend (x_2) -> Unit {
    /**
     * A value returned from the block is returned at once; the suspended marker makes this wait
     * for the continuation.
     */
    override suspend fun invoke(scope: x_2) {
        // Passes the continuation explicitly.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            n3_2.d(scope, TextCallback(4, text, onText), null, continuation, 13)
        }
    }
}
