package com.cyridex.themify.feature.banner.gdpr

import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityHolder
import app.base.AppComponentImpl
import app.consent3.ConsentManager
import app.consent3.Required
import com.applovin.sdk.AppLovinPrivacySettings
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.state.ActivityStateInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import repository.LaunchRepository
import standin.server.ContentServer
import testing.GraphActivity
import testing.clickableHolding
import testing.nodesUnder
import testing.semanticsRoot
import testing.runFrames

/**
 * The GDPR banner in the app's graph with the component's consent: once the user has
 * consented on the start's consent form (the UMP stand-in's), its continue button applies the consent
 * to AppLovin and remembers it as read; then Settings -> Privacy settings opens the privacy options form.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentRouteTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl

    /** Runs the main thread's queue and the composition's frames until [done] holds (at most 20 s). */
    private fun await(activity: GraphActivity, done: () -> Boolean) = assertTrue(runFrames(activity.clock, done = done))

    @Test
    fun continuingAppliesTheConsentThenSettingsOffersThePrivacyOptions() {
        ContentServer.startOnce()
        val controller = Robolectric.buildActivity(GraphActivity::class.java).setup()
        val activity = controller.get()
        // The consent form needs the resumed activity, which the start-up's activity tracking
        // (ActivityStateInitializer) records. androidx.startup runs the initializers once per JVM, so
        // after an earlier test this test's application gets its tracking here, as its start would.
        val consentManager = component.consentManagementPlatformManagerProvider.get() as ConsentManager
        if ((consentManager.activityProvider as ActivityHolder).getActivity() == null) {
            ActivityStateInitializer().create(app)
            controller.pause().resume()
        }
        val launches = component.launchRepositoryProvider.get() as LaunchRepository
        // The resumed activity's consent request asks for consent: its form shows, the user consents.
        await(activity) { consentManager.privacyOptionsWorkflowStateReadOnly.value == Required.INSTANCE }
        await(activity) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(AppLovinPrivacySettings.hasUserConsent(app))
        activity.navController.navigate("banner_gdpr")
        await(activity) { clickableHolding(activity, "Continue") != null }
        // Above it, the consent text with its links to the terms and the privacy policy.
        assertTrue(nodesUnder(semanticsRoot(activity)).any { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Terms of Use and Privacy Policy" in it.text }
        })

        clickableHolding(activity, "Continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { AppLovinPrivacySettings.hasUserConsent(app) && runBlocking { launches.loadLaunchStatus() } }

        // Back in the app, the consent given makes Settings offer the privacy options form (opened
        // over the GDPR screen's next step, the onboarding banner, whenever that step comes).
        controller.pause().resume()
        val nav = activity.navController
        await(activity) {
            if (nav.currentDestination?.route != "settings_route") nav.navigate("settings_route")
            clickableHolding(activity, "Privacy Settings") != null
        }
        clickableHolding(activity, "Privacy Settings")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { ShadowAlertDialog.getLatestAlertDialog().let { it.isShowing && shadowOf(it).title.toString() == "Privacy options" } }
    }
}
