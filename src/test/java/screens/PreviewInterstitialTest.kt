package screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsFacade
import app.ads.config.StartupStepSuspendLambda
import app.ads2.RemoteConfigSavedType
import app.base.AppComponentImpl
import appstate.AppStateHolder
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lifecycle.ForegroundState
import lifecycle.SuccessResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sollebex.SolleBexSdk
import standin.server.ContentServer
import testing.GraphActivity
import testing.nodesUnder
import testing.runFrames
import testing.semanticsRoot
import timber.log.Timber

/**
 * Job 8.3: a tap on a theme preview in the catalog (the app's graph, as MainNavHost builds it)
 * goes through the ads facade to the interstitial manager, whose interstitial flow checks the
 * theme-preview toggle and the throttling and asks the interstitial ad to show.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewInterstitialTest {

    private val app get() = ApplicationProvider.getApplicationContext<ThemifyApplication>()
    private val component get() = app.generatedComponent() as AppComponentImpl
    private val logged: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private fun await(activity: GraphActivity, done: () -> Boolean) {
        runFrames(activity.clock, done = done)
    }

    private fun nodes(activity: GraphActivity) = nodesUnder(semanticsRoot(activity))

    /** A clickable theme preview: its image has a description. */
    private fun preview(activity: GraphActivity) = nodes(activity).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodesUnder(node).any { !it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() }
    }

    @Test
    fun aThemePreviewTapAsksTheInterstitialToShow() {
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        }
        Timber.plant(tree)
        try {
            ContentServer.startOnce()
            if (SolleBexSdk.instance == null) SnInitializer().create(app)
            val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
            // The app is in the foreground and the ad SDK reports its start (offline the real SDK
            // never does), so the ads' start-up creates the interstitial.
            (component.applicationStateManagerProvider.get() as AppStateHolder).state.value = ForegroundState.INSTANCE
            val ads = component.adLoaderHolderProvider.get() as AdsFacade
            runBlocking { StartupStepSuspendLambda(ads, SuccessResult.INSTANCE).invoke(this) }
            // The remote config switches the theme-preview interstitial on (the defaults have it
            // off; the start-up's remote config sync writes them, the toggle with its saved type
            // REMOTE, so the toggle is written once the sync has written its own and the catalog
            // and the interstitial are ready).
            @Suppress("UNCHECKED_CAST")
            val store = component.remoteConfigPreferenceStoreProvider.get() as DataStore<Preferences>
            val toggle = booleanPreferencesKey("INTERSTITIAL_AD_THEME_PREVIEW_TOGGLE")
            val savedType = intPreferencesKey("SAVED_TYPE_INTERSTITIAL_AD_THEME_PREVIEW")
            await(activity) {
                runBlocking { store.data.first()[savedType] } == RemoteConfigSavedType.REMOTE.ordinal &&
                    preview(activity) != null && "check interstitial app open toggle state job" in logged
            }
            runBlocking { store.edit { it[toggle] = true } }
            await(activity) { runBlocking { store.data.first()[toggle] } == true }

            preview(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
            await(activity) { logged.any { it.startsWith("is showed -> ") } }
            assertTrue(logged.toString(), "try to show interstitial ads by 'ClickThemePreview'" in logged)
            assertTrue(logged.toString(), "is toggle enabled -> true" in logged)
            // Whether an ad shows depends on the SDK having loaded one; the flow asked it to show.
            assertTrue(logged.toString(), logged.any { it.startsWith("is showed -> ") })
        } finally {
            Timber.uproot(tree)
        }
    }
}
