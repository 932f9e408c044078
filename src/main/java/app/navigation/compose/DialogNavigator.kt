/*
 * A navigator registered as "dialog" that creates DialogDestinations and pushes each requested
 * entry onto the navigator state in list order. Popping goes to that state along with the
 * saveState flag.
 */
package app.navigation.compose

import app.navigation.core.NavBackStackEntry
import app.navigation.core.NavDestination
import app.navigation.core.Navigator
import app.navigation.core.NavigatorName
import app.navigation.core.Original

@NavigatorName(value = "dialog")
public class DialogNavigator : Navigator<DialogDestination>() {
  public override fun createDestination(): NavDestination = DialogDestination(this)

  public override fun navigate(entries: List<NavBackStackEntry>, navOptions: Original?) {
    for (entry in entries) {
      navigatorState.push(entry)
    }
  }

  public override fun popBackStack(popUpTo: NavBackStackEntry, saveState: Boolean) {
    navigatorState.pop(popUpTo, saveState)
  }
}
