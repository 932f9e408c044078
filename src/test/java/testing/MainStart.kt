package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import com.cyridex.themify.ThemifyApplication
import com.cyridex.themify.ui.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The screen's texts and content descriptions, in the order they are drawn. */
    fun texts(): List<String> = nodesUnder(semanticsRoot(activity)).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the innermost clickable that holds [text], once it shows. */
    fun click(text: String) {
        check(await { clickableHolding(activity, text) != null }) { "no $text to tap" }
        clickableHolding(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
