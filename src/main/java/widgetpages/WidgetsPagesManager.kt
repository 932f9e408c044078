package widgetpages

/**
 * The pages of the launcher's widget picker, as the launcher activity holds them.
 */
class WidgetsPagesManager
