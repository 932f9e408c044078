package app.factory

import androidx.compose.ui.text.AnnotatedString

/** The styled-text builder of the rewarded dialog texts: Compose's [AnnotatedString.Builder]. */
typealias TextBuilder = AnnotatedString.Builder

/** The text built so far, with its styles. */
fun TextBuilder.build(): AnnotatedString = toAnnotatedString()
