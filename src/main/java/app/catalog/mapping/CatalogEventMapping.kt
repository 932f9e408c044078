package app.catalog.mapping

import app.model2.StageBase
import app.result.Result
import converters.toUiState

/** The catalog event of a sync's result: success, or the error stage of its failure's kind. */
fun Result<*>.toCatalogEvent(): StageBase = toUiState()
