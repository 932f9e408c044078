package domain

/**
 * The data a screen is built from, as a flow of it delivers it; [mapping.toUiModel] gives what
 * the screen shows. No flow of this version of the app delivers one (no caller uses that mapping).
 */
interface ScreenData {
    /** The model the screen shows for this data. */
    val uiModel: Any
}
