/*
 * Object form of an empty lambda, reused instead of allocating new ones.
 */
package app.theme.details

internal object NoOpLambda: () -> Unit {
    override fun invoke() = Unit
}
