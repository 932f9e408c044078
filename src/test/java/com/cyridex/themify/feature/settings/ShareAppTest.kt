package com.cyridex.themify.feature.settings

import testing.clickableHolding
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.NavHostController
import app.consent3.Required
import app.navigation.NavigationCallback
import app.settings.SettingsRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Job 9.6, share the app: the settings' "Share app" row runs the graph's share action (kind 17 of
 * NavigationCallback, as buildNavHost hands it to the settings destination), which sends the app's
 * link as plain text through the system chooser.
 */
@RunWith(RobolectricTestRunner::class)
class ShareAppTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val fixture = SettingsFixture(folder)

    @After
    fun close() = fixture.close()

    /** The clickable node of [activity]'s screen that holds [text]. */
    private fun row(activity: ComponentActivity, text: String): SemanticsNode = clickableHolding(activity, text)!!

    @Test
    fun theShareAppRowSendsTheAppLinkThroughTheChooser() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // MainNavHost's controller lives in the activity; the graph gives the settings kind 17 as its share action.
        val onShareAppClick = NavigationCallback(NavHostController(activity), 17)
        val notifications = fixture.notifications()
        val settings = fixture.viewModel(Required.INSTANCE, notifications)
        // The settings' state is built once the access to notifications has been read.
        runBlocking { notifications.on() }
        activity.setContent { SettingsRoute({}, onShareAppClick, {}, {}, {}, {}, {}, {}, {}, {}, {}, settings) }
        fixture.awaitState(settings)
        shadowOf(Looper.getMainLooper()).idle()

        row(activity, activity.getString(R.string.share_app)).config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://app-link.example/share", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(activity.getString(R.string.share_app), share.getStringExtra(Intent.EXTRA_TITLE))
    }
}
