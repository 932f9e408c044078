package testing

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.consent3.ConsentManager
import com.applovin.impl.mediation.PlainAdActivity
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.core.sn.initializer.SnInitializer
import com.cyridex.themify.state.ActivityStateInitializer
import com.cyridex.themify.ui.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.internal.ConfigContainer
import config.ConfigKey
import config.BooleanValue
import config.ConfigValue
import config.JsonValue
import config.LongValue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import sollebex.SolleBexSdk
import standin.server.ContentServer
import timber.log.Timber

/**
 * MainActivity started by the launcher's intent in a fresh process: the application's start-up
 * initializers have run for this application (androidx.startup runs them only for the first
 * application of the JVM, so after an earlier test the ones the jobs need are run here, as the
 * process's start would), the activity's composition runs on [clock], and the app's log goes to
 * [logs]. Remote config values [fetched] (by key, as the server sends them) are fetched as the
 * start-up's fetch job fetches (RemoteConfigRepository resolves them into its state, which
 * RemoteConfigManager copies into the stores) before the activity starts, as a fetch of an
 * earlier session left them. The user gives the consent the start asks for. At each frame the screen is
 * measured and laid out as a device does when it draws it (Robolectric draws nothing, and Compose
 * measures a changed lazy row only in its draw pass). Call [close] at the end.
 */
class MainStart(vararg fetched: Pair<String, String>) {
    val app: ThemifyApplication = ApplicationProvider.getApplicationContext()
    val component = app.generatedComponent() as AppComponentImpl
    val logs: MutableList<String> = CopyOnWriteArrayList()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    }
    val clock = BroadcastFrameClock()
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        Timber.plant(tree)
        ContentServer.startOnce()
        val initializer = AppInitializer.getInstance(app)
        val bound = AppInitializer::class.java.getDeclaredField("mContext").apply { isAccessible = true }.get(initializer)
        if (bound !== app) {
            ActivityStateInitializer().create(app)
            SolleBexSdk.instance = null
        }
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        if (fetched.isNotEmpty()) {
            // A fetch that activates [fetched] (the start's own fetch has run first), taken as the
            // start-up's fetch job takes it, until the stores hold what the fetch resolved.
            val remote = component.remoteConfigProvider.get() as app.remoteconfig.RemoteConfigRepository
            assertTrue(runUntil(20_000) { remote.configState.value.isNotEmpty() })
            val before = remote.configState.value
            remote.remoteConfig.handler.activatedCache.put(ConfigContainer(JSONObject(fetched.toMap())))
            @Suppress("UNCHECKED_CAST")
            remote.remoteConfig.fetchAndActivate().addOnCompleteListener(remote.onFinal as OnCompleteListener<Boolean>)
            assertTrue(runUntil(20_000) { remote.configState.value !== before })
            val stored = component.remoteConfigRepositoryProvider.get() as app.sync5.RemoteConfigRepository
            val keys = fetched.map { ConfigKey(it.first) }
            assertTrue(runUntil(20_000) { runBlocking { stored.remoteConfigs.first() }.let { now -> keys.all { now[it]?.plain() == remote.configState.value[it]?.plain() } } })
        }
        controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        composeOn(controller.get(), clock)
        controller.setup()
        // The user gives the consent the start's consent form asks for.
        val consent = component.consentManagementPlatformManagerProvider.get() as ConsentManager
        fun form() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        assertTrue(await { consent.consentInformation.canRequestAds() || form() != null })
        form()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
    }

    private fun ConfigValue.plain(): Any? = when (this) {
        is LongValue -> value
        is BooleanValue -> value
        is JsonValue -> value
        else -> this
    }

    /** Runs the main thread's queue, the frames and their layout until [done] holds (at most [millis] ms); returns whether it holds. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun await(millis: Long = 20_000, done: () -> Boolean) =
        runFrames(clock, millis) { composeRoot(activity.window.decorView)?.measureAndLayoutForTest(); done() }

    /**
     * The view models of type [T] of the graph's destinations on the back stack (the navigation
     * controller keeps one store per entry, in the activity's store).
     */
    inline fun <reified T : ViewModel> destinationViewModels(): List<T> {
        val store = activity.viewModelStore
        val navigation = store.keys().mapNotNull { store[it] }.single { it.javaClass.name == "androidx.navigation.NavControllerViewModel" }
        @Suppress("UNCHECKED_CAST")
        val entries = navigation.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navigation) as Map<String, ViewModelStore>
        return entries.values.flatMap { entry -> entry.keys().mapNotNull { entry[it] as? T } }
    }

    /** Runs until the screen's texts have stayed the same for a second of its clock (a screen's transition or loading is over). */
    fun settle() {
        var last = texts()
        var same = 0
        await { texts().let { now -> same = if (now == last) same + 1 else 0; last = now }; same >= 60 }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The screen's texts and content descriptions, in the order they are drawn. */
    fun texts(): List<String> = nodesUnder(semanticsRoot(activity)).flatMap { it.texts() }

    private fun SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The innermost clickables that hold [text] (as a text or a content description), in drawing order. */
    private fun clickables(text: String): List<SemanticsNode> =
        nodesUnder(semanticsRoot(activity)).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(node).any { text in it.texts() } &&
                nodesUnder(node).none { it !== node && it.config.getOrNull(SemanticsActions.OnClick) != null && nodesUnder(it).any { inner -> text in inner.texts() } }
        }

    /** Taps the [index]th innermost clickable that holds [text], once it shows. */
    fun click(text: String, index: Int = 0) {
        check(await { clickables(text).size > index }) { "no $text to tap in ${texts()}" }
        clickables(text)[index].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The views of [type] MainActivity shows. */
    fun <T : View> shown(type: Class<T>): List<T> {
        fun under(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { under(group.getChildAt(it)) } } ?: emptyList())
        return under(activity.window.decorView).filterIsInstance(type)
    }

    /** The activities MainActivity starts within [millis] ms (as soon as it starts one). */
    fun awaitStarted(millis: Long = 20_000): List<Intent> {
        val started = ArrayList<Intent>()
        await(millis) { started.addAll(generateSequence { shadowOf(activity).nextStartedActivity }); started.isNotEmpty() }
        return started
    }

    /**
     * Whether MainActivity opens the ad SDK's full-screen ad (within 20 s); if it does, the ad's
     * screen runs over MainActivity as the system runs it and the user closes it (its Close control).
     */
    fun watchAd(): Boolean {
        var intent: Intent? = null
        await { intent = intent ?: awaitStarted(100).firstOrNull { it.component?.className == PlainAdActivity::class.java.name }; intent != null }
        controller.pause()
        val ad = Robolectric.buildActivity(PlainAdActivity::class.java, intent ?: return false).setup()
        controller.stop()
        val close = ArrayList<View>().also { ad.get().window.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        close.single().performClick()
        ad.pause()
        controller.restart().start().resume()
        ad.stop().destroy()
        return true
    }

    fun close() = Timber.uproot(tree)
}
