package app.theme5

import theme.MonetizationArgs

/** The kind of content a premium strip belongs to: themes or wallpapers. */
sealed interface ThemeSelection {
    /** The preview placement of this kind of content. */
    fun type(): MonetizationArgs
}
