/*
 * Content-id handler that takes an id and does nothing with it.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

val contentIdNoOpHandler: (ContentIdUiModel.Id) -> Unit = {}
