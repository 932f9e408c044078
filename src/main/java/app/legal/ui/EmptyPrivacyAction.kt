/*
 * No-op default that LegalLinks uses for openPrivacy when none is passed.
 */
package app.legal.ui

object EmptyPrivacyAction : () -> Unit {
    override fun invoke() {}
}
