/*
 * Content state that wraps one category grouping and compares equal whenever the groupings are
 * equal.
 */
package app.banner9

class RenderContent(
    val contentByCategory: ContentByCategoryUiModel,
) : ContentState {
    override fun hashCode(): Int = contentByCategory.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderContent) return false
        if (this.contentByCategory != other.contentByCategory) return false
        return true
    }

    /**
     * The printed label is Render, not the class name.
     */
    override fun toString(): String = "Render(contentByCategory=$contentByCategory)"
}
