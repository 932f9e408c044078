package ui.model

/**
 * What the launcher screen shows: [Empty] until its cells are loaded, then the [ItemRequest] the
 * view model dispatches (a [Render] of the pages and the dock).
 */
interface ScreenState {

    /** Nothing loaded yet (and no drag-and-drop event yet: the event state starts here too). */
    object Empty : ScreenState, DragAndDropEvent
}

/** The launcher screen's empty state under the name the screen and its event collector use. */
typealias LauncherEventEmpty = ScreenState.Empty
