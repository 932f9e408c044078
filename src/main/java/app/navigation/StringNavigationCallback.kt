package app.navigation

import androidx.navigation.NavHostController

/**
 * Navigation action taking a string argument; [index] selects sharing or opening an external URL.
 */
class StringNavigationCallback(
    private val receiver: NavHostController,
    private val index: Int
) : (String) -> Any? {

    override fun invoke(p1: String): Any? {
        // Indexes 2 and 3 share p1. Any other index treats p1 as a URL to open.
        when (index) {
            2 -> receiver.share(p1)
            3 -> receiver.share(p1)
            else -> receiver.openExternalUrl(p1)
        }
        return Unit
    }
}
