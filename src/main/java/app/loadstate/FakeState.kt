/*
 * A load state that holds only a LoadState status.
 */
package app.loadstate

internal data class FakeState(val status: LoadState): State {
    override fun toString(): String = "Fake(status=$status)"
}
