/*
 * A LoadState case that holds the details preview to render, with equality, hash and printed form
 * all delegated to that one model.
 */
package app.premium2

class Render(
    val detailsPreview: DetailsPreviewUiModel,
) : LoadState {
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
