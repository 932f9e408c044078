/*
 * A navigation destination owned by a ComposableNavigator that exposes the composable lambda it
 * was built with as its content.
 */
package app.navigation.compose

import app.compose.core.ComposableFunction
import app.compose.lambda.ComposableLambda
import app.navigation.core.NavDestination

public class ComposableDestination(
  navigator: ComposableNavigator,
  content: ComposableLambda
) : NavDestination(navigator) {
  public val content: ComposableFunction = content
}
