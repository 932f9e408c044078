package mapping

import domain.ScreenData

/** The UI model of a screen's data. */
fun ScreenData.toUiModel(): Any = uiModel
