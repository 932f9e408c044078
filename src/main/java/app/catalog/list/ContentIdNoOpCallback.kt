/*
 * Content-id callback that ignores its argument and has no effect.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

val contentIdNoOpCallback: (ContentIdUiModel.Id) -> Unit = {}
