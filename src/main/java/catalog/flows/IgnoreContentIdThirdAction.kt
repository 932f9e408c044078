/*
 * Object that satisfies a content-id callback type while discarding every id.
 */
package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

object IgnoreContentIdThirdAction : (ContentIdUiModel.Id) -> Unit {
    override fun invoke(p1: ContentIdUiModel.Id) {}
}
