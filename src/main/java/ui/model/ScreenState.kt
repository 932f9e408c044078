package ui.model

/**
 * What the launcher screen shows: [Empty] until its cells are loaded, then the [ItemRequest] the
 * view model dispatches (a [Render] of the pages and the dock).
 */
interface ScreenState {

    /** Nothing loaded yet. */
    object Empty : ScreenState
}
