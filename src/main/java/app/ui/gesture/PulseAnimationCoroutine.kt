/*
 * Builds a suspend block that waits 1 s, shifts the page at index by +0.3 when the animator is
 * going forward or by -0.3 otherwise, then returns it to 0 after 500 ms.
 */
package app.ui.gesture

import app.dispatch.PagerAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun onClickAction(animator: PagerAnimator, index: Int): suspend CoroutineScope.() -> Unit = {
    delay(1000L)

    val offset = if (animator.isForward()) 0.3f else -0.3f
    animator.animatePage(index, offset)

    delay(500L)
    animator.animatePage(index, 0f)
}
