/*
 * Captures every argument of one SubscriptionNavigator.show call when it is constructed, and
 * replays them when invoked as a two-argument function of a Composer and an Int. Nothing is
 * computed until invoke runs. The same instance can therefore be invoked again and again, each
 * time passing on whatever Composer it receives.
 */
package app.ui3

import app.context3.ComposeColors
import app.context3.ComposeModifier
import imageloader.TextStyle
import app.session.SubscriptionNavigator
import app.theme.args.ComposeHelpers
import graphics.ComposeShape
import text.ComposeTypography
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import functions.ComposableFunction
import runtime.Composer

/**
 * The Lambda arity of 2 matches the Function2 interface it also implements.
 */
internal class ContentLambda(
    private val value: Any?,
    private val tag: String,
    private val style: TextStyle,
    private val modifier: ComposeModifier,
    private val onSelect: (Any?) -> Unit,
    private val onClose: (Any?) -> Unit,
    private val colors: ComposeColors,
    private val typography: ComposeTypography,
    private val elevation: Float,
    private val shape: ComposeShape,
    private val flags: Int,
    private val extras: ComposableFunction,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val scheme: Int,
) : Function2<Composer, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(
        composer: Composer,
        value: Int,
    ) {
        // The Composer comes from the caller, and every other argument comes from the captured
        // fields. changedBits has its lowest bit set before interleaveBits, so 4 becomes 5.
        // defaultBits goes into interleaveBits unchanged, and scheme is passed straight through.
        SubscriptionNavigator.show(
            value = this.value,
            tag = this.tag,
            style = this.style,
            modifier = this.modifier,
            onSelect = this.onSelect,
            onClose = this.onClose,
            colors = this.colors,
            typography = this.typography,
            elevation = this.elevation,
            shape = this.shape,
            flags = this.flags,
            extras = this.extras,
            composer = composer,
            changedBits = ComposeHelpers.interleaveBits(changedBits or 1),
            defaultBits = ComposeHelpers.interleaveBits(defaultBits),
            scheme = scheme,
        )
    }
}
