/*
 * Zero-argument callback that does nothing, used as the grid cell's default onClick.
 */
package app.grid

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
