package com.cyridex.themify

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The process start: the manifest's providers and the Application start with no exception in the log. */
@RunWith(RobolectricTestRunner::class)
class ProcessStartLogTest {

    @Test
    fun theStartLogsNoException() {
        ApplicationProvider.getApplicationContext<Application>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<String>(), ShadowLog.getLogs().filter { it.throwable != null }.map { "${it.tag}: ${it.throwable}" })
    }
}
