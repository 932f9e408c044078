/*
 * No-argument callback that does nothing, shared through a single instance.
 */
package app.legal.ui

class NoOpCallback : () -> Unit {
    override fun invoke(): Unit = Unit

    companion object {
        val Instance = NoOpCallback()
    }
}
