/*
 * Holds the arguments for one call to AwaitAll.content and, when invoked with a Composer, passes
 * them on in declaration order. The composer goes after onClick, and the two flag fields come
 * last.
 */
package launcher.widgets.compose

import androidx.compose.runtime.Composer
import app.flow.ComposeModifier
import app.flow3.AlignmentSpec
import app.flow3.ArrangementSpec
import app.flow3.NoAdEvent
import app.navigation.model.AwaitAll
import app.theme.args.ComposeHelpers
import app.ui.lambdas.ComposeSurfaceShape

/**
 * Every field is handed to AwaitAll.content unchanged except flags, so adding a field means adding
 * it to the call below in the same position.
 */
class WidgetContentLambda(
    val scope: ContentBlocked,
    val modifier: ComposeModifier,
    val pickerState: AdCounters,
    val rowScope: NoAdEvent,
    val enabled: Boolean,
    val arrangement: ArrangementSpec,
    val alignment: AlignmentSpec,
    val shape: ComposeSurfaceShape,
    val clip: Boolean,
    val onClick: Function1<Any, Unit>,
    val flags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p: Composer, i: Int) {
        // flags gets its lowest bit set before interleaveBits, so the value passed is always
        // derived from an odd number; extraFlags is passed as stored.
        AwaitAll.content(
            scope,
            modifier,
            pickerState,
            rowScope,
            enabled,
            arrangement,
            alignment,
            shape,
            clip,
            onClick,
            p,
            ComposeHelpers.interleaveBits(flags or 1),
            extraFlags
        )
    }
}
