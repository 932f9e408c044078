/*
 * Holds a fixed set of layout arguments and, each time it is invoked with a composer and a change
 * value, forwards all of them unchanged to p_2.d. The composer and three flag values are appended
 * to that call. The change value is converted to Int but never used. The composer must be a k_2,
 * or the cast throws.
 */
package app.lambda

import o0.k_2
import recompose.ComposeHelpers
import scrolling.FlingSpec
import spacing.HorizontalSpacing
import spacing.Insets
import spacing.VerticalSpacing
import uimodifier.HorizontalAlign
import uimodifier.ModifierElement
import uimodifier.VerticalAlign
import kotlin.jvm.internal.Lambda

class RecomposeLambda(
    val state: ModifierElement,
    val layout: ItemScope,
    val insets: Insets,
    val vertical: Boolean,
    val reverse: Boolean,
    val shape: FlingSpec,
    val clipped: Boolean,
    val count: Int,
    val animation: HorizontalAlign,
    val controller: VerticalSpacing,
    val hint: VerticalAlign,
    val handler: HorizontalSpacing,
    val onChange: Function1<*, *>,
    val flags: Int,
    val mask: Int,
    val extraFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        (changed as Number).toInt()

        // flags is OR'ed with 1 before ComposeHelpers.changedFlags, so flags = 6 goes in as 7.
        // mask passes through changedFlags as it is, and extraFlags is passed on directly.
        kotlin.jvm.internal.p_2.d(
            state,
            layout,
            insets,
            vertical,
            reverse,
            shape,
            clipped,
            count,
            animation,
            controller,
            hint,
            handler,
            onChange,
            (composer as k_2),
            ComposeHelpers.changedFlags(flags or 1),
            ComposeHelpers.changedFlags(mask),
            extraFlags,
        )
    }
}
