package navlisteners

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Hands every destination change to [onDestinationChanged]: the destination's route, the
 * arguments it was opened with and its declared arguments.
 */
class DestinationListener(
    private val onDestinationChanged: (String?, Bundle?, Map<String, NavArgument>) -> Unit,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        onDestinationChanged(destination.route, arguments, destination.arguments)
    }
}
