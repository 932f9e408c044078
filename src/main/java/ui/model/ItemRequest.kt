package ui.model

/** The content of the launcher screen once its cells are loaded. */
interface ItemRequest : ScreenState
