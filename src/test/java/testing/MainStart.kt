package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.ui.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.cyridex.themify.core.sn.initializer.SnInitializer
import sollebex.SolleBexSdk
import standin.server.ContentServer

/**
 * MainActivity started as the launcher starts it, on the local content server's catalogue; its
 * Compose screen recomposes on a frame clock of its own and, at each frame, is measured and laid out
 * as a device does when it draws it (Robolectric draws nothing, and Compose measures a changed lazy
 * row only in its draw pass).
 */
class MainStart {
    val app: ThemifyApplication = ApplicationProvider.getApplicationContext()
    val component get() = app.generatedComponent() as AppComponentImpl
    private val clock = BroadcastFrameClock()
    val activity: MainActivity

    init {
        ContentServer.startOnce()
        // The HTML banner SDK as the start's initializer creates it (androidx.startup runs the
        // initializers only in the JVM's first test).
        if (SolleBexSdk.instance == null) SnInitializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        composeOn(controller.get(), clock)
        activity = controller.setup().get()
    }

    /** Runs the main thread, the frames and their layout until [done] holds (at most [millis] ms); returns whether it holds. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun await(millis: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            clock.sendFrame(System.nanoTime())
            composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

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
}
