package app.navigation4

import androidx.compose.ui.text.AnnotatedString

/**
 * The GDPR banner's consent text: the sentence with the terms of use and privacy policy links,
 * annotated with "TERMS_OF_USE" and "PRIVACY_POLICY" where a tap opens them.
 */
data class TermsTextState(val ppAndTou: AnnotatedString)
