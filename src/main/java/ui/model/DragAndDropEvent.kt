package ui.model

/** A change of the launcher grid made by dragging and dropping cells. */
interface DragAndDropEvent
