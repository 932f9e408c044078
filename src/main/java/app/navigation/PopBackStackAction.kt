package app.navigation

import androidx.navigation.NavHostController as z_2

class PopBackStackAction(
    private val receiver: z_2,
    private val kind: Int,
) : () -> Unit {
    /**
     * Behaves the same for every kind value: it always calls receiver.popBackStack() only.
     */
    override fun invoke() {
        receiver.popBackStack()
    }
}
