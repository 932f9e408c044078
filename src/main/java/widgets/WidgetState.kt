package widgets

/**
 * What a theme widget cell shows, as ThemifyWidgetViewModel builds it from the loaded widget: the
 * time, mixed or quote widget with its font, colours and background, the background alone
 * ([DefaultWidget]), or a widget whose data could not be loaded ([BrokenWidget]).
 */
abstract class WidgetState

/** The widget state base, as the widget states name it. */
typealias AddEmptyCellsToLastDesktopPageUseCase = WidgetState
