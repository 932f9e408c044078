/*
 * A shared no-argument callback that does nothing, used as PremiumStripRow's default onClick.
 */
package app.premium.strip

internal object EmptyAction : () -> Unit {

    override fun invoke(): Unit = Unit
}
