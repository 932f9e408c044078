/*
 * A view effect that carries a ContentBuilder. It equals another Error only when the contents
 * match under ContentBuilder's own equals, which also supplies the hash.
 */
package app.state2

import app.composable.ContentBuilder

internal class Error(
    internal val content: ContentBuilder,
) : ViewEffect() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false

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
