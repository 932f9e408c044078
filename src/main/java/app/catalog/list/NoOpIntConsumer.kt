/*
 * A callback that accepts an Int and does nothing with it.
 */
package app.catalog.list

internal object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
