package widget

/**
 * The grid size of a widget: small (2 x 2), medium (4 x 2) or large (4 x 4).
 */
interface SizeClass

/** The size a widget is placed with, as the widget models name it. */
typealias WidgetSize = SizeClass

/** The size of a widget's start position, as the theme widget installer names it. */
typealias CellSize = SizeSpec
