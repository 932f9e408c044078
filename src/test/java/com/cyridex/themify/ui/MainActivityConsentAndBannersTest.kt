/*
 * Drives MainActivity under Robolectric through its Compose semantics tree. A broadcast frame
 * clock means frames advance only when await pumps them. launch starts the content server and the
 * SN SDK once, builds the activity from the launcher intent, and makes sure the consent manager
 * holds the activity. The helpers find clickable nodes by their text, or by their place among
 * nodes without text, and invoke their click actions. The tests then check the consent dialog's
 * title and the URL of the HTML banner in the banner container.
 */
package com.cyridex.themify.ui

import android.app.Activity
import android.content.DialogInterface
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityHolder
import app.base.AppComponentImpl
import app.consent3.ConsentManager
import banner.viewmodel.HtmlBannerFragment
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import com.cyridex.themify.state.ActivityStateInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import sollebex.SolleBexSdk
import standin.server.ContentServer
import testing.clickableHolding
import testing.composeOn
import testing.nodesUnder
import testing.runFrames
import testing.semanticsRoot
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * MainActivity from the launcher's intent, as a user meets it: the consent form on the start, then
 * Settings' privacy options; Settings' "Get" and the debug banner panel's "Open SN banner" each show
 * their HTML banner's page in the banner container.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityConsentAndBannersTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl
    /**
     * Shared by composeOn and runFrames: the composition only draws frames when runFrames sends
     * them through this clock.
     */
    private val clock = BroadcastFrameClock()

    /**
     * Fails the test whenever runFrames returns false, so each await both waits for its condition
     * and asserts it.
     */
    private fun await(done: () -> Boolean) = assertTrue(runFrames(clock, done = done))

    private fun launch(): ActivityController<MainActivity> {
        ContentServer.startOnce()
        // The SDK instance lives in a static, so it is only created on the first launch in this
        // JVM.
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Called before setup, so the activity's composition uses the test clock from its first
        // frame.
        composeOn(controller.get(), clock)
        controller.setup()
        // The start-up's activity tracking (ActivityStateInitializer, which androidx.startup runs
        // once per JVM): this test's application gets it here, as its start would.
        val consent = component.consentManagementPlatformManagerProvider.get() as ConsentManager
        // A null activity means the tracking never saw this activity. After the tracking is
        // created, the pause and resume give it a lifecycle pass in which it can pick the activity
        // up.
        if ((consent.activityProvider as ActivityHolder).getActivity() == null) {
            ActivityStateInitializer().create(app)
            controller.pause().resume()
        }
        return controller
    }

    private fun click(activity: Activity, text: String) {
        // The node may only appear after later frames, so this waits first. It then looks the node
        // up again because the awaited result is not kept.
        await { clickableHolding(activity, text) != null }
        clickableHolding(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The catalog's icon buttons (debug, settings), the first clickables that hold no text. */
    private fun iconButton(activity: Activity, index: Int): SemanticsNode {
        // A node counts as having no text only when neither it nor any node under it carries a
        // Text property.
        fun textless(node: SemanticsNode) = nodesUnder(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        // Waits until more than index such nodes exist. For example, index 1 needs at least two,
        // so the indexing below cannot run past the list.
        await { nodesUnder(semanticsRoot(activity)).count { it.config.getOrNull(SemanticsActions.OnClick) != null && textless(it) } > index }
        return nodesUnder(semanticsRoot(activity)).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && textless(it) }[index]
    }

    private fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * True only when the latest alert dialog is showing with exactly this title. When no dialog
     * exists yet, the result is false.
     */
    private fun consentDialogShows(title: String) =
        ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title.toString() == title } == true

    /** Waits until the banner container hosts the HTML banner fragment with a page; returns its url. */
    private fun bannerPage(activity: MainActivity): String {
        fun banner() = activity.supportFragmentManager.fragments.filterIsInstance<HtmlBannerFragment>().singleOrNull()
        // Waits until exactly one HtmlBannerFragment has a view whose web view has a URL. With
        // zero or two banners, singleOrNull gives null and the wait goes on.
        await { banner()?.view?.let { banner()!!.getWebView().url } != null }
        // The banner's view must sit directly in the container with this id.
        assertEquals(R.id.sn_fragment_container, (banner()!!.requireView().parent as android.view.View).id)
        return banner()!!.getWebView().url!!
    }

    @Test
    fun theStartAsksForConsentAndSettingsThenOpensThePrivacyOptions() {
        val activity = launch().get()
        val consent = component.consentManagementPlatformManagerProvider.get() as ConsentManager

        await { consentDialogShows("Consent") }
        // Accepting the form with the positive button must then let the consent information allow
        // ad requests.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { consent.consentInformation.canRequestAds() }

        // Index 1 is the settings icon and index 0 the debug icon, by their order in the semantics
        // tree.
        tap(iconButton(activity, 1))
        click(activity, app.getString(R.string.privacy_settings_button_title))
        await { consentDialogShows("Privacy options") }
    }

    @Test
    fun settingsGetShowsThePremiumBannerInTheContainer() {
        val activity = launch().get()
        tap(iconButton(activity, 1))
        click(activity, app.getString(R.string.settings_action_full_access))

        // The server's base URL is read from a system property, so the expected URL is that base
        // followed by the page path.
        assertEquals(System.getProperty(ContentServer.PROPERTY) + "pages/premium.html", bannerPage(activity))
    }

    @Test
    fun theDebugBannerPanelsOpenSnBannerShowsItsBannerInTheContainer() {
        val activity = launch().get()
        tap(iconButton(activity, 0))
        click(activity, app.getString(R.string.debug_banner))
        click(activity, app.getString(R.string.open_sn_banner))

        assertEquals(System.getProperty(ContentServer.PROPERTY) + "pages/onboarding.html", bannerPage(activity))
    }
}
