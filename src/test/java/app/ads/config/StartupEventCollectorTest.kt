package app.ads.config

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The ads facade's start-up rule: a non-premium user in the foreground gets every ad kind created;
 * premium, or the app in the background, releases them all.
 */
class StartupEventCollectorTest {

    private val calls = mutableListOf<String>()

    /** A part of the facade that records each call (with its arguments other than the continuation). */
    private inline fun <reified T : Any> part(): T = T::class.java.cast(
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val shown = args.orEmpty().filter { it !is Continuation<*> }
            calls += method.name + if (shown.isEmpty()) "" else shown.joinToString(prefix = "(", postfix = ")")
            Unit
        },
    )

    private fun settle(isPremium: Boolean, isForeground: Boolean): List<String> {
        calls.clear()
        val facade = AdsFacade(
            part(), part(), part(), part(), part(), part(), part(), part(), part(), part(), part(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        runBlocking { StartupEventCollector(facade).emit(ApplovinState(isPremium, isForeground)) }
        return calls.toList()
    }

    @Test
    fun aNonPremiumForegroundCreatesEveryAdKind() {
        // Rewarded, interstitial, banner, app open, native.
        assertEquals(listOf("onSignal", "checkThrottling", "attach", "handleEvent", "createEvbeRen"), settle(false, true))
    }

    @Test
    fun premiumOrBackgroundReleasesEveryAdKind() {
        assertEquals(listOf("onClick", "awaitStart", "detach", "awaitPreload", "startLoad(true)"), settle(true, true))
        // In the background the native ads are stopped but kept for a non-premium user.
        assertEquals(listOf("onClick", "awaitStart", "detach", "awaitPreload", "startLoad(false)"), settle(false, false))
    }
}
