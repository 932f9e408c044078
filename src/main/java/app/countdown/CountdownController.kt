/*
 * Runs a countdown in a coroutine on the given scope, one second per step, and publishes every
 * change as a TimerState through a read-only StateFlow. start launches the ticking job, stop
 * cancels it and marks the state paused, and reset cancels it and restores the default state. Only
 * one job is kept in timerJob, and every call cancels the previous job first, so two countdowns
 * never tick at once.
 */
package app.countdown

import kotlinx.coroutines.isActive
import app.navigation.StateFlowFactory
import app.preferences.PreferenceKeys
import app.themelist.CoroutineUtils
import app.timer.AnswerNo.INSTANCE as AnswerNo
import app.timer.AnswerYes.INSTANCE as AnswerYes
import app.timer.PausedState.INSTANCE as PausedState
import app.timer.PlayingState.INSTANCE as PlayingState
import app.timer.StoppedState.INSTANCE as StoppedState
import app.timer.TimeInSeconds
import app.timer.TimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow

class CountdownController(private val scope: CoroutineScope) {
    /**
     * This is the only writer of timer state; outside code observes it through stateFlowReadOnly.
     */
    private val stateFlow = StateFlowFactory.mutableStateFlow(TimerState())
    val stateFlowReadOnly = stateFlow.asStateFlow()

    /**
     * This holds the current countdown job and is replaced by each start; it is null before the
     * first start and after reset.
     */
    private var timerJob: Job? = null

    fun stop() {
        PreferenceKeys.log()
        timerJob?.cancel()
        // Copying keeps the remaining seconds and the expire mode, so only the mode changes.
        stateFlow.value = stateFlow.value.copy(mode = PausedState)
    }

    fun start(timeInSeconds: Int) {
        PreferenceKeys.log()
        timerJob?.cancel()
        timerJob = CoroutineUtils.launch(scope) {
            run {
                // If a countdown is already playing, its remaining seconds carry over. Otherwise,
                // including after stop, the state restarts from timeInSeconds.
                if (stateFlow.value.mode != PlayingState) {
                    stateFlow.value = TimerState(TimeInSeconds(timeInSeconds), mode = PlayingState, expireMode = AnswerNo)
                }

                if(!isActive) {
                    return@launch
                }

                val step = 1000L;

                // Counts down one second per step until the time runs out or the scope is no longer active.
                if (stateFlow.value.leftTimeInSeconds > 0) {
                    // The first decrement comes one step after launch, so start(3) shows 2, 1 and
                    // 0 after one, two and three seconds.
                    delay(step)
                    do {
                        val newState = stateFlow.value.copy(leftTimeInSeconds = stateFlow.value.leftTimeInSeconds - 1)
                        "TimeInSeconds(value=${newState.leftTimeInSeconds})"
                        PreferenceKeys.log()
                        stateFlow.value = newState

                        // This stops publishing once the job is cancelled, so a stop or reset is
                        // not followed by the expiry state.
                        if(!isActive) {
                            return@launch
                        }

                        if (stateFlow.value.leftTimeInSeconds <= 0) {

                            break
                        }

                        delay(step)
                    } while (true)
                }

                PreferenceKeys.log()
                timerJob?.cancel()
                // This is reached when the count hits zero, or at once if the time was already
                // zero or less.
                var newState = stateFlow.value.copy(mode = StoppedState, expireMode = AnswerYes)
                newState.toString()
                PreferenceKeys.log()
                stateFlow.value = newState
            }
        }
    }

    fun reset() {
        PreferenceKeys.log()
        timerJob?.cancel()
        timerJob = null
        // This check only decides the logging below; the state is replaced with a default
        // TimerState either way.
        val continuousStoppedState = stateFlow.value.mode == StoppedState && stateFlow.value.expireMode == AnswerYes
        if (!continuousStoppedState) {
            if (stateFlow.value.leftTimeInSeconds > 0) {
                PreferenceKeys.log()
                PreferenceKeys.log()
                PreferenceKeys.log()
                PreferenceKeys.log()
            }
        }

        stateFlow.value = TimerState()
    }
}
