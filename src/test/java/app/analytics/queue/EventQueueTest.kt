package app.analytics.queue

import androidx.test.core.app.ApplicationProvider
import app.analytics2.LauncherSetByDefaultShowed
import app.consent.FullAnalytics
import app.events3.AdEventBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analytics queue: events wait until the analytics mode is known, then go out in the order they were sent. */
@RunWith(RobolectricTestRunner::class)
class EventQueueTest {

    @Test
    fun eventsWaitForTheAnalyticsModeThenLeaveInOrder() = runBlocking {
        val analyticsMode = AdEventBus(ApplicationProvider.getApplicationContext())
        val queue = EventQueue(analyticsMode)
        val sender = QueueEventSender(queue)
        queue.inputChannel.subscriptionCount.first { it > 0 }
        val sent = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(30_000) { queue.queueFlow.take(2).toList().map { it.properties["category"] } }
        }

        sender.onEvent(LauncherSetByDefaultShowed("first", "1"))
        // onEvent queues in a coroutine of its own: the second is sent once the first is queued.
        withTimeout(30_000) { while (queue.queue.size < 1) kotlinx.coroutines.delay(10) }
        sender.onEvent(LauncherSetByDefaultShowed("second", "2"))
        // No analytics mode yet: nothing leaves the queue.
        assertNull(withTimeoutOrNull(300) { queue.queueFlow.first() })

        analyticsMode.events.emit(FullAnalytics.instance)

        assertEquals(listOf("first", "second"), sent.await())
    }
}
