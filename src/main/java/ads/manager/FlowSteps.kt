package ads.manager

import app.debug.banner.FlowUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Runs [step], a compiled suspend lambda (a SuspendLambda written in Java, such as the ads
 * loggers of this package), on each value of this flow before passing it on.
 */
internal fun <T> Flow<T>.onEach(step: Function2<T, Continuation<Unit>, Any?>): Flow<T> =
    FlowUtils.withAction(step, this)
