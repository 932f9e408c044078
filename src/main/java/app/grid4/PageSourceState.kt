package app.grid4

/**
 * Where a widget to install goes: [ByPage] when its page has enough empty cells, [FromPageSource]
 * when the grid is laid out again from that page on.
 */
interface PageSourceState
