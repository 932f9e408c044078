/*
 * Wraps one of two composables as a function that Compose can call with a composer: kind 0 draws
 * LabeledValueRow and any other kind draws SettingsNavigator.Content, both with the stored tag and
 * label.
 */
package app.compose.bridge

import androidx.compose.runtime.Composer
import app.labels.LabeledValueRow
import settings.SettingsNavigator
import kotlin.Function2

class SwitchedComposable(
    val tag: String,
    val label: String,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The lowest bit is set on the stored flags before they are passed on, and the
                // changed argument of invoke is never read.
                LabeledValueRow(tag, label, composer, xn.b_2.v(changedFlags or 1))
            }

            else -> {
                SettingsNavigator.Content(tag, label, composer, xn.b_2.v(changedFlags or 1))
            }
        }
    }
}
