/*
 * Holds every argument of one animated text-field render call so that the composition runtime can
 * call it again later. invoke(Composer, flags) unpacks its two arguments, and render forwards the
 * captured values plus the composer to CoroutineUtils.renderTextField.
 */
package wq

import a1.ComposeModifier
import a1.ContentAlignment
import kotlin.jvm.internal.Lambda
import o0.Composer
import app.lottie.LottieComposition
import t1.ScaleMode
import app.themelist.CoroutineUtils

/** Composable lambda that re-invokes the animation composable with the captured arguments. */
class ComposableWrapper(val uiState: LottieComposition?, val mode: Function0<*>,
        val modifier: ComposeModifier, val small: Boolean, val medium: Boolean,
        val large: Boolean, val variant: Int, val composed: Boolean,
        val alignment: ContentAlignment, val scaling: ScaleMode, val colored: Boolean,
        val changed: Int, val changed1: Int, val dirty1: Int, val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  fun render(composer: Composer, changedFlags: Int) {
    when (kind) {
      0 -> {
        // ORs 1 into the captured changed mask before passing it on, while changed1 and dirty1 are
        // passed exactly as captured.
        CoroutineUtils.renderTextField(uiState, mode, modifier, small, medium, large, variant,
            composed, alignment, scaling, colored, composer, changed or 1, changed1, dirty1)
        return
      }
      else -> {
        CoroutineUtils.renderTextField(uiState, mode, modifier, small, medium, large, variant,
            composed, alignment, scaling, colored, composer, changed or 1, changed1, dirty1)
        return
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        // The second argument arrives boxed, so it is read as a Number and narrowed to Int.
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      else -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
    }
  }
}
