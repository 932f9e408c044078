/*
 * A two-argument composable lambda that forwards its captured nav graph builder, preview
 * destination and modifier to AppLogger.navHost with the current composer.
 */
package app.navigation.compose

import app.compose.modifier.ComposeModifier
import app.compose.runtime.Composer
import app.debug.log.AppLogger
import app.navigation.core.NavGraphBuilder
import app.navigation.core.PreviewDestination
import kotlin.jvm.internal.Lambda

public class ContentPreviewLambda(
  public val navController: NavGraphBuilder, public val destination: PreviewDestination,
    public val modifier: ComposeModifier, public val changed: Int, public val changed1: Int,
    public val mode: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    invokeContent(p1, p2)
  }

  public fun invokeContent(composer: Composer, i: Int) {
    // The captured changed flags go through with bit 0 set, so changed = 4 is passed as 5.
    AppLogger.navHost(navController, destination, modifier, composer, changed or 1, changed1)
  }
}
