/*
 * Runs composable content inside a saveable state provider tied to a holder, picking the flags by
 * mode. Mode 0 can skip the work while the composer is skipping. Any other mode always calls the
 * provider with changed1 or 1.
 */
package app.navigation.compose

import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.saveable.SaveableStateHolder
import app.themelist.ComposeUtils
import kotlin.jvm.internal.Lambda

public class ComposableContentLambda(
  private val holder: SaveableStateHolder,
  private val content: Function2<Composer, Int, Unit>,
  private val changed1: Int,
  public val mode: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    invokeContent(p1, p2)
  }

  public fun invokeContent(composer: Composer, changed: Int) {
    when (mode) {
      0 -> {
        // Skips the content when the composer reports nothing changed.
        if ((changed and 0xb) == 2) {
          // The cast expects a ComposerImpl; any other Composer throws ClassCastException here.
          val composerImpl = composer as ComposerImpl
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // Kotlin's infix bit operators share one precedence and run left to right, so this is
        // ((changed1 shr 3) and 0x70) or 8. For example, changed1 = 0x380 gives 0x70, then 0x78.
        ComposeUtils.saveableStateProvider(holder, content, composer, changed1 shr 3 and 0x70 or 8)
      }
      else -> ComposeUtils.saveableStateProvider(holder, content, composer, changed1 or 1)
    }
  }
}
