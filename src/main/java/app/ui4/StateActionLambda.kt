/*
 * Zero-argument action whose behaviour is picked by `index`. Index 0 returns the state's list and
 * 1 to 4 change the state. Any other index treats the state as a WebView and calls goBack when it
 * is not null.
 */
package app.ui4

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.home.Nothing
import app.paywall.TrialBillingType
import app.paywall.YearlyBillingType
import kotlin.jvm.internal.Lambda

class StateActionLambda(
    val state: MutableState<Any?>,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> state.value as List<*>
            1, 2, 3, 4 -> invokeAction()
            else -> invokeAction()
        }
    }

    fun invokeAction() {
        when (index) {
            1 -> {
                // Writes only when the current value is not already that type, so repeated calls
                // leave the state untouched.
                if (state.value !is YearlyBillingType) {
                    state.value = YearlyBillingType
                }
            }
            2 -> {
                if (state.value !is TrialBillingType) {
                    state.value = TrialBillingType
                }
            }
            3 -> {
                // For example, 150.0f is reset to 0.0f while 250.0f is kept; a value that is not a
                // Number throws here.
                if ((state.value as Number).toFloat() < 200.0f) {
                    state.value = 0.0f
                }
            }
            4 -> {
                state.value = Nothing
            }
            else -> {
                val value = state.value as WebView?
                value?.goBack()
            }
        }
    }
}
