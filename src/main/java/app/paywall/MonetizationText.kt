/*
 * Pairs a localized payment button text with a plain-string continue button label.
 */
package app.paywall

import app.factory.LocalizedText

data class MonetizationText(
    val paymentButtonText: LocalizedText,
    val continueButtonText: String,
)
