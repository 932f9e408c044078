package app.preview

/**
 * The state of a content details screen (theme or still wallpaper): loading, the rendered
 * preview pages ([Render]) or an error ([Error]).
 */
interface RenderState

/** A details screen state with nothing to render but a message ([Error]). */
abstract class ScreenState : RenderState
