/*
 * Single-argument handler that updates `state` and calls `callback` in a way chosen by `index`.
 * The modes range from storing a layout and forwarding it, through one-shot and read-then-clear
 * callbacks, to preparing a WebView. Each mode reads the state through a cast, so the state must
 * hold the type that mode expects.
 */
package app.ui4

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class WebViewSetup(
    val callback: Function1<Any?, Unit>,
    val state: MutableState<Any?>,
    val index: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Takes the same arguments in the other order and forwards them, so callers such as
     * CollectCoroutine can pass state first.
     */
    constructor(
        state: MutableState<Any?>,
        callback: Function1<Any?, Unit>,
        index: Int,
    ) : this(callback, state, index)

    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                val layout = data as b2.c0_2
                state.value = layout
                callback.invoke(layout)
            }
            1 -> {
                val offset = (data as f1.c_2).a
                val value = state.value as b2.c0_2?
                if (value != null) {
                    callback.invoke(value.m(offset))
                }
            }
            2 -> {
                val binding = data as ViewBindingScope
                // The state acts as a fired flag: the first call passes the view id and sets it
                // true, and later calls do nothing.
                if (!(state.value as Boolean)) {
                    callback.invoke(binding.view.id)
                    state.value = true
                }
            }
            3 -> {
                callback.invoke(state.value as String)
                state.value = ""
            }
            4 -> {
                state.value = data as Boolean
                callback.invoke(state.value)
            }
            else -> {
                val view = data as WebView
                d40.a_2.a()
                state.value = view
                view.setRendererPriorityPolicy(1, true)
                view.settings.cacheMode = 1
                view.settings.javaScriptEnabled = true
                // Page scripts reach the JsInjectBridge under the name InjectDataInterface; the
                // bridge wraps callback through ViewBindingLambda mode 14.
                view.addJavascriptInterface(
                    JsInjectBridge(ViewBindingLambda(callback, 14)),
                    "InjectDataInterface"
                )
            }
        }
    }
}
