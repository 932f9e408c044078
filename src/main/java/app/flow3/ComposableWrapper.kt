/*
 * Adapts a two-argument composable call to one of three two-slot layouts chosen by kind: 0 pairs
 * content and overlay, 1 stacks them, and any other value uses SlotLayouts.twoSlotLayout. invoke
 * only casts its arguments and forwards them to render.
 */
package app.flow3

import flags.ChangedFlags
import kotlin.jvm.internal.Lambda
import runtime.Composer

class ComposableWrapper(
    val content: Function2<*, *, *>,
    val overlay: Function2<*, *, *>,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Every kind sets the low bit on flags before ChangedFlags.update; for example, flags
            // 6 becomes 7.
            0 -> ComposeSetFunction.contentPair(content, overlay, composer, ChangedFlags.update(flags or 1))
            1 -> ComposeSetFunction.contentStack(content, overlay, composer, ChangedFlags.update(flags or 1))
            else -> SlotLayouts.twoSlotLayout(content, overlay, composer, ChangedFlags.update(flags or 1))
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> render(composerArg as Composer, (changedArg as Number).toInt())
            1 -> render(composerArg as Composer, (changedArg as Number).toInt())
            else -> render(composerArg as Composer, (changedArg as Number).toInt())
        }
    }
}
