/*
 * Pages left for TO_LEFT or right for any other direction, waits 400 ms, then sets the indicator
 * back to DOES_NOTHING.
 */
package app.dragdrop

import kotlinx.coroutines.delay

class ScrollDirectionCoroutine(
    val viewModel: DragDropState
) {
    private suspend fun doOnScrollDirection(scrollToLeft: IndicatorState) {
        // debug trace
        timber.log.Timber.d(null as String?)
        if (scrollToLeft == IndicatorState.TO_LEFT) viewModel.onSwipePageLeft()
        else viewModel.onSwipePageRight()
        // If the coroutine is cancelled during this delay, the indicator reset below does not run.
        delay(400)
        viewModel.setIndicator(IndicatorState.DOES_NOTHING)
        timber.log.Timber.d(null as String?)
    }

    suspend operator fun invoke(scrollDirection: IndicatorState) =
        doOnScrollDirection(scrollDirection)
}
