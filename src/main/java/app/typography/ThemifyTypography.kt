/*
 * Bundles the headline, label, button and paragraph style sets; a no-argument call builds every
 * default set.
 */
package app.typography

data class ThemifyTypography(
    val headline: HeadlineStyle = HeadlineStyle(),
    val label: LabelStyle = LabelStyle(),
    val button: ButtonStyle = ButtonStyle(),
    val paragraph: ParagraphStyle = ParagraphStyle()
)
