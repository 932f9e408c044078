package desktop

/** The use case that fills the last desktop page with empty cells, under the package the application component imports. */
typealias AddEmptyCellsToLastDesktopPageUseCase = app.grid4.AddEmptyCellsToLastDesktopPageUseCase
