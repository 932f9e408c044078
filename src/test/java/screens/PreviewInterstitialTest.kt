package screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsFacade
import app.ads.config.StartupStepSuspendLambda
import app.base.AppComponentImpl
import appstate.AppStateHolder
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking
import lifecycle.ForegroundState
import lifecycle.SuccessResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sollebex.SolleBexSdk
import standin.server.ContentServer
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
    private val logged: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private fun await(activity: SnContainerRoutesTest.GraphActivity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.clock.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun nodes(activity: SnContainerRoutesTest.GraphActivity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return nodes(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** A clickable theme preview: its image has a description. */
    private fun preview(activity: SnContainerRoutesTest.GraphActivity) = nodes(activity).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(node).any { !it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() }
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
            val activity = Robolectric.buildActivity(SnContainerRoutesTest.GraphActivity::class.java).setup().get()
            // The app is in the foreground and the ad SDK reports its start (offline the real SDK
            // never does), so the ads' start-up creates the interstitial.
            (component.applicationStateManagerProvider.get() as AppStateHolder).state.value = ForegroundState.INSTANCE
            val ads = component.adLoaderHolderProvider.get() as AdsFacade
            runBlocking { StartupStepSuspendLambda(ads, SuccessResult.INSTANCE).invoke(this) }
            // The remote config switches the theme-preview interstitial on (the defaults have it
            // off; the start-up's remote config sync may still write them, so it is written until
            // the catalog and the interstitial are ready).
            @Suppress("UNCHECKED_CAST")
            val store = component.remoteConfigPreferenceStoreProvider.get() as DataStore<Preferences>
            await(activity) {
                runBlocking { store.edit { it[booleanPreferencesKey("INTERSTITIAL_AD_THEME_PREVIEW_TOGGLE")] = true } }
                preview(activity) != null && "check interstitial app open toggle state job" in logged
            }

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
