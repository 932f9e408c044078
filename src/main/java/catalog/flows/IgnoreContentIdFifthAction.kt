/*
 * Stateless object accepting a ContentIdUiModel.Id and doing nothing with it.
 */
package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

object IgnoreContentIdFifthAction : (ContentIdUiModel.Id) -> Unit {
    override fun invoke(p1: ContentIdUiModel.Id) {}
}
