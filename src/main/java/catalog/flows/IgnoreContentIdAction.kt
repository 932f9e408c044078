/*
 * Singleton content-id callback whose invoke ignores its argument and returns.
 */
package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

object IgnoreContentIdAction : (ContentIdUiModel.Id) -> Unit {
    override fun invoke(p1: ContentIdUiModel.Id) {}
}
