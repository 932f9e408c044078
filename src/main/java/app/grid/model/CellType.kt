package app.grid.model

/**
 * Kind of a launcher grid cell. Stored by name in the screen_cell table; the cell move logic maps
 * by ordinal, so the order is fixed.
 */
enum class CellType {
    DESKTOP_APPLICATION,
    DOCK_APPLICATION,
    EMPTY_SPACE,
    THEMIFY_WIDGET,
    ANDROID_WIDGET,
}
