/*
 * Checks the debug ads panel's actions in two ways. The first test builds AdsFacade and
 * CylaNexViewModel from dynamic proxies that record each call's name and arguments into one list.
 * It then runs action kinds 0 to 5 in order and compares the list. The second test takes the view
 * model from the app's Hilt view model map and captures Timber messages with a planted tree. It
 * runs kind 2 and polls for up to 20 seconds for the interstitial log line.
 */
package cylanex

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsFacade
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import app.base.ViewModelModule
import app.debug.callbacks.CylaNexActionReference
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.lang.reflect.Proxy
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The debug ads panel (`debug_ads`): its buttons (CylaNexActionReference kinds 0-5) run the
 * ads facade's debug actions in the view model's scope.
 */
@RunWith(RobolectricTestRunner::class)
class DebugAdsActionsTest {

    /**
     * Synchronized because proxy calls may arrive from coroutines on other threads.
     */
    private val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** A part of the facade that records each call (arguments other than the continuation); flows stay empty. */
    private inline fun <reified T : Any> part(): T = T::class.java.cast(
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (Flow::class.java.isAssignableFrom(method.returnType)) return@newProxyInstance MutableStateFlow<Any?>(null)
            // Suspend methods receive a Continuation as an extra argument. Dropping it keeps only
            // the real arguments in the record.
            val shown = args.orEmpty().filter { it !is Continuation<*> }
            // Records the method name, followed by the arguments in parentheses when there are
            // any. For example, a call with one argument records handleEvent(DebugOpen), and one
            // with none records just refresh.
            calls += method.name + if (shown.isEmpty()) "" else shown.joinToString(prefix = "(", postfix = ")")
            // Every method that does not return a Flow returns Unit.
            Unit
        },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachButtonRunsItsAdAction() {
        // Eleven proxy parts, each typed by the constructor parameter it fills. The unconfined
        // scope makes facade work start at once on the calling thread.
        val facade = AdsFacade(
            part(), part(), part(), part(), part(), part(), part(), part(), part(), part(), part(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        val viewModel = CylaNexViewModel(facade, part(), part())
        (0..5).forEach { kind -> CylaNexActionReference(viewModel, kind).invoke(); idle() }
        // The content id's toString, as it appears in the recorded arguments.
        val debugContent = "ContentId(previewId=ContentPreviewId(value=DebugPanelPreviewId), categoryId=CategoryId(value=DebugPanelContentCategoryId))"
        // Five entries for six kinds, because kind 3 records nothing. The order follows the kinds
        // from 0 to 5.
        assertEquals(
            listOf(
                "showMediationDebugger2",
                "loadBanner(DebugPanelBannerId, test_debug_panel, $debugContent, DEBUG)",
                "handleEvent(DebugOpen)",
                // Kind 3 (banner ads) runs an empty action.
                "sendRequest(RewardedContent(placement=DEBUG, contentId=$debugContent))",
                "refresh",
            ),
            calls,
        )
    }

    @Test
    fun showInterstitialAdsAsksTheAppsInterstitialManagerToShowItsAd() {
        val component = ApplicationProvider.getApplicationContext<ThemifyBaseApplication>().generatedComponent() as AppComponentImpl
        // Built the way Hilt builds it, so this view model works against the app's real facade.
        val viewModel = ViewModelModule(component, SavedStateHandle(), RetainedLifecycleImpl())
            .hiltViewModelMap.getValue(CylaNexViewModel::class.java).get() as CylaNexViewModel
        val logged: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        }
        // Timber trees are global, so this one must be uprooted in finally, or it would keep
        // receiving logs in later tests.
        Timber.plant(tree)
        try {
            CylaNexActionReference(viewModel, 2).invoke()
            // The result is only logged later, so the loop alternates idling the main looper with
            // 10 ms sleeps. It stops when the line appears or 20 seconds have passed.
            val end = System.currentTimeMillis() + 20_000
            while (logged.none { it.startsWith("is showed interstitial ads by debug") } && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(10)
            }
            // No activity is on screen, so no interstitial ad is made and the manager has none to show.
            assertTrue(logged.toString(), "is showed interstitial ads by debug -> false" in logged)
        } finally {
            Timber.uproot(tree)
        }
    }
}
