/*
 * An action with an empty body; invoking it has no effect.
 */
package catalog.flows

/**
 * Пустое действие.
 */
class NoOpActionAlt : Function0<Unit> {
    override fun invoke() {
    }
}
