/*
 * Bundles the widget, cell and file repositories so WidgetListBuilder can take them as one
 * constructor argument.
 */
package app.widget2

import repository.FileRepository
import repository.CellRepository
import app.widgets.WidgetRepository

class WidgetDependencies(
    val widgetRepository: WidgetRepository,
    val cellRepository: CellRepository,
    val fileRepository: FileRepository
)
