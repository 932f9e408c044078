/*
 * UI state holding one localized text. Its equality and hash depend only on that text, and its
 * printed label is UiState.
 */
package app.navigation4

import app.factory.LocalizedText

class MonetizationUiState(
    val ppAndTou: LocalizedText,
) {
    override fun hashCode(): Int = ppAndTou.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationUiState) return false
        if (this.ppAndTou != other.ppAndTou) return false
        return true
    }

    override fun toString(): String = "UiState(ppAndTou=$ppAndTou)"
}
