/*
 * Serves two roles chosen by kind: with 0 it is composable content showing a bar color type
 * selector whose callback writes into the shared float state, and with any other value it is a
 * callback that stores its first argument in that state.
 */
package app.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import app.theme.args.ComposeHelpers
import app.ui4.StateSetter

class SettingsContentLambda(
    private val state: MutableFloatState,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {

                0 -> {
                    val composer = p1 as Composer

                    // nothing changed since the last composition: skip the content
                    if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                        // For example, p2 = 2 gives 2 and 0xb = 2 and may skip, while p2 = 3 gives
                        // 3 and always recomposes.
                        composer.skipToGroupEnd()
                    } else {
                        composer.startReplaceableGroup(1862616883)
                        // The setter is remembered in this group's slot, so a StateSetter is built
                        // only on the first composition and reused afterwards; Composer.Empty
                        // marks a slot that is not filled yet.
                        var setter = composer.rememberedValue()
                        if (setter === Composer.Empty) {
                            setter = StateSetter(state, 12)
                            composer.updateRememberedValue(setter)
                        }
                        composer.endReplaceableGroup()

                        @Suppress("UNCHECKED_CAST")
                        ComposeHelpers.BarColorTypeSelector(setter as (Any?) -> Unit, composer, 6)
                    }

                }
                else -> {
                    // The first argument must be a Number; for example, 14 becomes 14.0f and is
                    // written to state.
                    val size = (p1 as Number).toFloat()
                    (p2 as Number).toFloat()
                    this.state.value = size

                }
            }
    }
}
