/*
 * No-op default for the openTerms parameter of LegalLinks.
 */
package app.legal.ui

object EmptyClickAction : () -> Unit {
    override fun invoke() {}
}
