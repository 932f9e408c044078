/*
 * A named category with its position and its list of previews.
 */
package content2

data class ContentResponse(
    val categoryName: String,
    val position: Int,
    val previews: List<ContentPreviewResponse>
)
