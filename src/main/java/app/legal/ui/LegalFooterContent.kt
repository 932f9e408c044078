/*
 * Chooses the legal footer by variant: 0 shows LegalLinks, every other value shows
 * TermsAndPrivacyFooter, both wired to the same terms and privacy actions.
 */
package app.legal.ui

import androidx.compose.runtime.Composable
import app.ui.noop.TermsAndPrivacyFooter

class LegalFooterContent(
        private val variant: Int,
        private val termsAction: () -> Unit,
        private val privacyAction: () -> Unit,
) {
    @Composable
    fun renderContent() {
        when (variant) {
            0 -> LegalLinks(termsAction, privacyAction)
            else -> TermsAndPrivacyFooter(termsAction = termsAction, privacyAction = privacyAction)
        }
    }
}
