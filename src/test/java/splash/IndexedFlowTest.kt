/*
 * Checks that IndexedFlow turns each upstream value into a command according to its index: with
 * index 9, fragment changes become fragment commands, and with index 11, keep-screen settings
 * become keep-screen events. Each test collects a two-value flow and compares the whole ordered
 * list, so both order and count must match.
 */
package splash

import androidx.fragment.app.Fragment
import app.fragment.FragmentReplaceOp
import app.fragment.RemoveFragmentCommand
import banner2.BannerViewId
import banner2.Remove
import banner2.Replace
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainViewModel's banner commands (ObserveConfigJob collects the fragment tracker through index 9):
 * each change of the banner container's fragment becomes the command MainActivity runs.
 */
@RunWith(RobolectricTestRunner::class)
class IndexedFlowTest {

    @Test
    fun fragmentChangesBecomeFragmentCommands() = runBlocking {
        // Kept in a local so both weak references still reach it when the flow is collected.
        val fragment = Fragment()
        val changes = flowOf(Replace(BannerViewId(7), WeakReference(fragment)), Remove(WeakReference(fragment)))

        // The cast to Flow<Any?> lets toList collect whatever IndexedFlow emits for the
        // comparison.
        @Suppress("UNCHECKED_CAST")
        val commands = (IndexedFlow(changes, 9) as kotlinx.coroutines.flow.Flow<Any?>).toList()

        assertEquals(listOf(FragmentReplaceOp(BannerViewId(7), fragment), RemoveFragmentCommand(fragment)), commands)
    }

    @Test
    fun keepScreenSettingsBecomeKeepScreenEvents() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val events = (IndexedFlow(flowOf(screenawake.Enabled.INSTANCE, screenawake.Disabled.INSTANCE), 11) as kotlinx.coroutines.flow.Flow<Any?>).toList()

        assertEquals(listOf(app.fragment.KeepScreenOnEvent, app.fragment.KeepScreenOffEvent), events)
    }
}
