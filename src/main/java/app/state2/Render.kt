/*
 * A preview state that carries one DetailsPreviewUiModel; equality, hash and text form all defer
 * to that model.
 */
package app.state2

internal class Render(
    internal val detailsPreview: DetailsPreviewUiModel,
) : PreviewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Render) return false

        if (detailsPreview != other.detailsPreview) return false

        return true
    }

    override fun hashCode(): Int {
        return detailsPreview.hashCode()
    }

    override fun toString(): String {
        return "Render(detailsPreview=$detailsPreview)"
    }
}
