package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

/**
 * Content id callback that intentionally does nothing.
 */
object IgnoreContentIdClick : (ContentIdUiModel.Id) -> Unit {
 /**
  * Stateless singleton, so every holder shares one instance; the id is dropped.
  */
 override fun invoke(ignored: ContentIdUiModel.Id) {
 // Intentionally no-op
 }
}
