/*
 * A view effect that names a category and a content preview. CategoryId is imported under the
 * alias CategoryId2, and two effects are equal only when both ids match.
 */
package app.state2

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2

internal class OpenFullScreenSetLauncherByDefault(
    internal val categoryId: CategoryId2,
    internal val previewId: ContentPreviewId,
) : ViewEffect() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFullScreenSetLauncherByDefault) return false

        if (categoryId != other.categoryId) return false
        if (previewId != other.previewId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two id hashes as 31·categoryHash + previewHash, so hashes 4 and 5 give 129.
        var result = categoryId.hashCode()
        result = 31 * result + previewId.hashCode()

        return result
    }

    override fun toString(): String {
        return "OpenFullScreenSetLauncherByDefault(categoryId=$categoryId, " +
                "previewId=$previewId)"
    }
}
