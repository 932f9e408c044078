package desktop

/** The grid's add-empty-cells use case, under the name the application component imports. */
typealias AddEmptyCellsToLastDesktopPageUseCase = app.grid4.AddEmptyCellsToLastDesktopPageUseCase
