/*
 * Turns a content item and a chosen preview into a details model that opens at that preview. The
 * index is resolved first, then mode picks one of three model types.
 */
package app.wallpaper.flow

import app.ads.state.Content
import app.ads.state.ContentPreview
import content.details.DetailsPreview as DetailsPreviewContentDetails
import continuations.DetailsPreview as DetailsPreviewContinuation

/* Находит индекс выбранного превью среди превью контента (0, если его нет)
* и строит модель предпросмотра, тип которой зависит от [mode]. */
class PreviewIndexSuspend(
    private val mode: Int
) : suspend (Content, ContentPreview, Boolean) -> Any {

    override suspend operator fun invoke(
        content: Content,
        contentItem: ContentPreview,
        isThemeFree: Boolean
    ): Any {
        // Matches by id; indexOfFirst gives -1 when no preview in the list has that id.
        val coverIndex = content.contentPreview.indexOfFirst { contentPage ->
            contentPage.id == contentItem.id
        }

        // A missing preview falls back to the first one, so the model never holds -1.
        val previewIndex = if (coverIndex >= 0) {
            coverIndex
        } else {
            0
        }

        // Mode 0 builds this package's DetailsPreview, 1 the continuations one, and any other
        // value the content.details one.
        return when (mode) {
            0 -> DetailsPreview(previewIndex, content = content)
            1 -> DetailsPreviewContinuation(previewIndex, content)
            else -> DetailsPreviewContentDetails(previewIndex, content = content)
        }
    }
}
