package app.navigation

import p6.z_2

class PopBackStackAction(
    private val receiver: z_2,
    private val kind: Int,
) : () -> Unit {
    /**
     * Behaves the same for every kind value: it always calls receiver.l() only.
     */
    override fun invoke() {
        receiver.l()
    }
}
