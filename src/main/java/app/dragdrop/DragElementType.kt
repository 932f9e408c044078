package app.dragdrop

/**
 * Kind of the cell being dragged or registered as a drop target; one per CellType, in the same
 * order (DragElementTypeSwitchMap indexes by ordinal).
 */
enum class DragElementType {
    DESKTOP_APPLICATION,
    DOCK_APPLICATION,
    EMPTY_SPACE,
    THEMIFY_WIDGET,
    ANDROID_WIDGET,
}
