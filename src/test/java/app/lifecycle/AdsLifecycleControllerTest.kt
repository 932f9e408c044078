/*
 * Drives AdsLifecycleController through sequences of lifecycle states and reads the start mode it
 * publishes in sharedStates. Before any step the value is NotInitializedStartState. Created,
 * started then resumed gives a cold start. Started then resumed after a pause gives a warm start.
 * A resume that follows a destroyed step gives unknown, because destroyed neither counts as a step
 * nor clears the earlier ones.
 */
package app.lifecycle

import kotlinx.coroutines.runBlocking
import lifecycle.CreatedState
import lifecycle.DestroyedState
import lifecycle.PausedState
import lifecycle.ResumedState
import lifecycle.StartedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start mode the app-open ads read: cold, warm or unknown, from the lifecycle steps. */
class AdsLifecycleControllerTest {

    private val controller = AdsLifecycleController()

    /**
     * Each call runs the states in order inside runBlocking, so every change finishes before the
     * next one. Steps fed to one controller add up across calls.
     */
    private fun steps(vararg states: lifecycle.LifecycleState) = runBlocking {
        states.forEach { controller.onLifecycleStateChanged(it) }
    }

    @Test
    fun createStartResumeIsAColdStart() {
        assertFalse(controller.sharedStates.value.isCold())
        assertEquals(NotInitializedStartState.INSTANCE, controller.sharedStates.value)

        steps(CreatedState.INSTANCE, StartedState.INSTANCE, ResumedState.INSTANCE)

        assertTrue(controller.sharedStates.value.isCold())
    }

    @Test
    fun returningAfterAStopIsAWarmStart() {
        steps(CreatedState.INSTANCE, StartedState.INSTANCE, ResumedState.INSTANCE, PausedState.INSTANCE)
        steps(StartedState.INSTANCE, ResumedState.INSTANCE)

        assertEquals(WarmStartState.INSTANCE, controller.sharedStates.value)
    }

    @Test
    fun aResumeAloneIsUnknown() {
        steps(CreatedState.INSTANCE, StartedState.INSTANCE, ResumedState.INSTANCE, PausedState.INSTANCE)
        // Destroyed is not a start step: it neither counts nor clears the steps.
        steps(DestroyedState.INSTANCE, ResumedState.INSTANCE)

        assertEquals(UnknownStartState.INSTANCE, controller.sharedStates.value)
    }
}
