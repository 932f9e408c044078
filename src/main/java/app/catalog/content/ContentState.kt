package app.catalog.content

/**
 * The content state of the wallpaper catalog: [NoneContentState] before any event, or an
 * [ErrorState] with the error to show.
 */
abstract class ContentState
