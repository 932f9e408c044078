/*
 * A content-id handler with an empty body, so passing it makes any id event have no effect.
 */
package catalog.flows

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

/**
 * Обработчик, игнорирующий идентификатор контента.
 */
class IgnoreContentIdLambda : Function1<ContentIdUiModel.Id, Unit> {
    override fun invoke(p1: ContentIdUiModel.Id) {
    }
}
