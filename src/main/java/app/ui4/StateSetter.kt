/*
 * Single-argument setter whose cast and rule depend on `index`; it always returns Unit. Indices 0,
 * 1, 6, 7, 10 and 11 store the cast value, and 8 and 9 store the boolean. Indices 2 to 5 store a
 * fixed object only when given true, and any other index stores a BarColor. A value of the wrong
 * type for its index throws ClassCastException before the state changes.
 */
package app.ui4

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import app.home.CellMenu
import app.paywall.TrialBillingType
import app.paywall.YearlyBillingType
import app.typography.BarColor
import kotlin.jvm.internal.Lambda
import reward.HideRewardAds
import reward.ShowRewardAds

class StateSetter(
    val state: MutableState<Any?>,
    val index: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(data: Any?): Any? {
        when (index) {
            6, 7 -> invoke(data as String)
            2, 3, 4, 5, 8, 9 -> setFlag(data as Boolean)
            10, 11 -> setCellMenuType(data as CellMenu)
            0 -> state.value = data as List<*>
            1 -> {
                // Stores a new Configuration copied from the argument, so later changes to the
                // caller's object do not reach the state.
                val config = Configuration(data as Configuration)
                state.value = config
            }
            else -> {
                val colorType = data as BarColor
                state.value = colorType
            }
        }
        return Unit
    }

    fun invoke(text: String) {
        when (index) {
            6 -> state.value = text
            else -> state.value = text
        }
    }

    fun setCellMenuType(cellMenuType: CellMenu) {
        when (index) {
            10 -> state.value = cellMenuType
            else -> state.value = cellMenuType
        }
    }

    fun setFlag(value: Boolean) {
        when (index) {
            2 -> {
                // False leaves the previous value in place rather than clearing it; the same holds
                // for indices 3, 4 and 5.
                if (value) {
                    state.value = YearlyBillingType
                }
            }
            3 -> {
                if (value) {
                    state.value = TrialBillingType
                }
            }
            4 -> {
                if (value) state.value = ShowRewardAds
            }
            5 -> {
                if (value) state.value = HideRewardAds
            }
            8 -> state.value = value
            else -> state.value = value
        }
    }
}
