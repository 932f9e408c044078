package app.dragdrop

/** A registered cell's drop data, as the drag state and the drop steps name it. */
typealias DragAndDropInfo = DragAndDrop

/** A dragged cell's span along one axis, in grid cells. */
typealias DragElementSpan = Int

/** A dragged cell's grid position along one axis. */
typealias DragElementGridPosition = Int
