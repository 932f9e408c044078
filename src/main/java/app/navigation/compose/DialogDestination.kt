/*
 * A floating-window destination for a DialogNavigator that starts with default DialogProperties
 * and takes its content from DialogContentBuilder.content.
 */
package app.navigation.compose

import app.compose.core.ComposableFunction
import app.compose.dialog.DialogProperties
import app.navigation.core.FloatingWindow
import app.navigation.core.NavDestination

public class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator),
    FloatingWindow {
  public val dialogProperties: DialogProperties = DialogProperties()

  public val content: ComposableFunction = DialogContentBuilder.content
}
