/*
 * A navigator registered under the name "composable" that creates ComposableDestinations and
 * pushes entries onto the shared navigator state. Before each push, both the current top entry and
 * the incoming entry are added to the transition set. Popping goes straight to that state along
 * with the saveState flag.
 */
package app.navigation.compose

import app.collections.ListOps
import app.collections.SetOps
import app.navigation.core.NavBackStackEntry
import app.navigation.core.NavDestination
import app.navigation.core.Navigator
import app.navigation.core.NavigatorName
import app.navigation.core.Original

@NavigatorName(value = "composable")
public class ComposableNavigator : Navigator<ComposableDestination>() {
  public override fun createDestination(): NavDestination = ComposableDestination(this, ContentBuilder.content)

  public override fun navigate(entries: List<NavBackStackEntry>, navOptions: Original?) {
    for (backStackEntry in entries) {
      val navState = navigatorState
      // The top is read again on each loop pass, so with entries [X, Y] the entry X, pushed on the
      // first pass, is the top when Y is handled.
      val savedState: NavBackStackEntry? =
        ListOps.lastEntry(navState.backStack.value as List<NavBackStackEntry>) as NavBackStackEntry?

      val state = navState.transitionEntries
      if (savedState != null) {
        state.value = SetOps.plus(state.value as Set<NavBackStackEntry>, savedState)
      }
      state.value = SetOps.plus(state.value as Set<NavBackStackEntry>, backStackEntry)

      navState.push(backStackEntry)
    }
  }

  public override fun popBackStack(popUpTo: NavBackStackEntry, saveState: Boolean) {
    navigatorState.pop(popUpTo, saveState)
  }
}
