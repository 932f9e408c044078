/*
 * Provides one shared function object whose call does nothing and returns Unit.
 */
package app.session

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
