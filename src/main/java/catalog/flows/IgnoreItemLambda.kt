package catalog.flows

import app.catalog.content.CatalogMode

/**
 * Обработчик, игнорирующий выбранный режим каталога.
 */
class IgnoreItemLambda : Function1<CatalogMode, Unit> {
    /**
     * The mode is discarded; no state changes when this runs.
     */
    override fun invoke(p1: CatalogMode) {
    }
}
