package com.cyridex.themify.feature.debug

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.consent.FullAnalytics
import app.model.AutoPolicy
import app.model.BuildMode
import app.model.Time
import app.retention2.FullAnalyticsLevel
import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart
import testing.nodesUnder
import testing.semanticsRoot

/** The debug menu and its notifications panel, opened from the catalog's debug button after MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelsTest {

    private val start = MainStart()

    @After
    fun close() = start.close()

    /** Taps the catalog's debug button (its first clickable that holds no text). */
    private fun openDebugMenu() {
        fun buttons() = nodesUnder(semanticsRoot(start.activity)).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        assertTrue(start.await { "Themes" in start.texts() && buttons().isNotEmpty() })
        buttons().first().config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theDebugMenuShowsTheStoredSettingsAndABlockingTimeSetThere() {
        openDebugMenu()
        assertTrue(start.await { start.destinationViewModels<DebugViewModel>().isNotEmpty() })
        val menu = start.destinationViewModels<DebugViewModel>().single()
        // Every setting shows its stored or default value: the server, the blocking time (off, one
        // hour) and the analytics cohort (the stored share, its analytics mode, no override).
        assertTrue(start.await { menu.state.value.blockingAds != null })
        val state = menu.state.value
        assertEquals(BuildMode.PRODUCTION, state.server)
        assertEquals(listOf(false, Time("3600000")), state.blockingAds)
        assertEquals(listOf(FullAnalyticsLevel.INSTANCE, FullAnalytics.instance, AutoPolicy), state.analyticsCohort)

        menu.setCustomBlockingTime("30000")
        assertTrue(start.await { menu.state.value.blockingAds == listOf(false, Time("30000")) })
    }

    @Test
    fun theNotificationsPanelShowsTheFakeBadgeCountItsSettersStore() {
        openDebugMenu()
        start.click("Notifications")
        assertTrue(start.await { start.destinationViewModels<DebugNotificationViewModel>().isNotEmpty() })
        val panel = start.destinationViewModels<DebugNotificationViewModel>().single()
        val app = start.app.packageName
        // A negative count is stored as its size.
        panel.saveFakeCountOfThemifyNotification(-3)
        assertTrue(start.await { panel.notificationState.value.fakeNotificationBadge?.count == 3 })
        assertEquals(listOf(app to 3), panel.notificationState.value.badges.map { it.packageName to it.count })
        // The other setter counts one more notification on it.
        panel.resetFakeCountOfThemifyNotification()
        assertTrue(start.await { panel.notificationState.value.fakeNotificationBadge?.count == 4 })
    }
}
