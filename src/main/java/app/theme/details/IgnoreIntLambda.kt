/*
 * A shared function object that ignores its Int argument entirely.
 */
package app.theme.details

internal object IgnoreIntLambda: (Int) -> Unit {
    override fun invoke(
        value: Int,
    ) = Unit
}
