/*
 * Singleton () -> Unit callback; invoking it has no effect at all.
 */
package app.debug.menu

object NoOpAction : () -> Unit {

    override fun invoke() {}

}
