/*
 * A Float callback that ignores its argument and does nothing.
 */
package splash

object NoOpFloatConsumer : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
