/*
 * Wraps a ContentBuilder as an InstallState case whose equality and hash depend only on that
 * content; its printed form is labelled Error.
 */
package app.premium2

import app.composable.ContentBuilder

class ErrorState(
    val content: ContentBuilder,
) : InstallState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "Error(content=$content)"
    }
}
