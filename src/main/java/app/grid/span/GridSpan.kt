package app.grid.span

/**
 * How many grid cells an item spans along one axis. Held as a plain Int, as the cells and the drag
 * and drop data carry it.
 */
typealias GridSpan = Int
