package app.navigation

import androidx.navigation.NavHostController

class PopBackStackAction(
    private val receiver: NavHostController,
    private val kind: Int,
) : () -> Unit {
    /**
     * Behaves the same for every kind value: it always calls receiver.popBackStack() only.
     */
    override fun invoke() {
        receiver.popBackStack()
    }
}
