/*
 * A callback that accepts a content id and does nothing with it.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

internal object NoOpContentIdConsumer : (ContentIdUiModel.Id) -> Unit {
    override fun invoke(contentId: ContentIdUiModel.Id) = Unit
}
