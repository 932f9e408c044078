/*
 * No-op (ContentIdUiModel.Id) -> Unit object that keeps no state between calls.
 */
package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

object IgnoreContentIdSecondAction : (ContentIdUiModel.Id) -> Unit {
    override fun invoke(p1: ContentIdUiModel.Id) {}
}
