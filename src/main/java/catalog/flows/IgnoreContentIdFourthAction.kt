/*
 * Content-id callback object; invoke has an empty body, so calls cause nothing.
 */
package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

object IgnoreContentIdFourthAction : (ContentIdUiModel.Id) -> Unit {
    override fun invoke(p1: ContentIdUiModel.Id) {}
}
