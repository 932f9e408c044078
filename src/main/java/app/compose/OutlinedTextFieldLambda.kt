/*
 * Captures the arguments of a chipButton call, including three composable slots, and repeats that
 * call when invoked with a Composer.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class OutlinedTextFieldLambda(
    private val content: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: g1.m0_2,
    private val isError: Boolean,
    private val isReadOnly: Boolean,
    private val minWidth: Float,
    private val minHeight: Float,
    private val textStyle: i0.b1_2,
    private val interactionSource: i0.f1_2,
    private val leadingIcon: Function2<Composer, Int, Unit>,
    private val trailingIcon: Function2<Composer, Int, Unit>,
    private val placeholder: Function2<Composer, Int, Unit>,
    private val minLines: Int,
    private val maxLines: Int,
    private val changedBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // minLines, with its lowest bit set, and maxLines both go through updateChangedFlags
        // before chipButton. changedBits is passed last as given, and the incoming changed value
        // is unused.
        chipButton(
            content, modifier, enabled, colors, isError, isReadOnly, minWidth, minHeight, textStyle, interactionSource, leadingIcon, trailingIcon, placeholder, composer, updateChangedFlags(minLines or 1), updateChangedFlags(maxLines), changedBits
        )
    }
}
