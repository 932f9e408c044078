package app.grid.model

/** A desktop page number, as the launcher screen's cell moves place cells on a page. */
typealias PageIndex = CellPage
