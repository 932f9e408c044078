package app.debug.banner

import app.debug.panel.DebugBannerCoroutine
import premium.SnEventName
import app.splash.CursorUtil
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.banner.DebugBannerViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onOpenFenveLix. Its JVM signature takes a plain String, so the wrapped event
 * name is unwrapped before use.
 */
class OpenFenveLixHandler(
    private val model: DebugBannerViewModel
) : FunctionReferenceImpl(
    1,
    model,
    DebugBannerViewModel::class.java,
    "onOpenFenveLix",
    "onOpenFenveLix-Jtd0lWk(Ljava/lang/String;)V",
    0
), Function1<SnEventName, Any?> {
    override fun invoke(eventName: SnEventName) {
        val name = eventName.value
        // The banner work is handed to a launched coroutine, so invoke returns without waiting for
        // it.
        CoroutineUtils.launch(
            CursorUtil.viewModelScope(model),
            null,
            0,
            DebugBannerCoroutine(model, name, null),
            3
        )
    }
}
