/*
 * Replaces the stored widgets with those of a theme. It first deletes all existing widgets, then
 * checks whether a widget background exists. Only if one does, it saves each theme widget whose
 * alignment is supported. Each step is logged to Timber and Crashlytics.
 */
package app.syvifen

import repository.FileRepository
import app.repository.ThemifyWidgetRepository
import app.sync5.TypeAndLayoutUtils
import app.theme3.Theme
import app.widget.Alignment
import widget.AvailableWidget
import crashlytics.CrashlyticsLogger
import timber.log.Timber

class WidgetInstaller constructor(
    private val widgetRepository: ThemifyWidgetRepository,
    private val fileRepository: FileRepository,
    private val crashlyticsEventsTracker: CrashlyticsLogger,
) {
    suspend fun installWidgets(item: Theme) {
        //delete old
        Timber.d("")
        logWidgets("delete old widgets")
        // Deletion runs before the background check, so when no background exists the repository
        // is left with no widgets at all.
        widgetRepository.deleteAllWidgets()
        //update widgets
        Timber.d("")
        logWidgets("update widgets")
        val backgrounds: Boolean = fileRepository.isWidgetBackgroundExists()
        logWidgets("is widget background exists -> $backgrounds")
        if (backgrounds) {
            // Widgets whose parsed alignment is UNSUPPORTED are dropped; the rest keep their id,
            // image, font, colours and text, with the alignment parsed again and the constant
            // "Themify" passed alongside.
            val widgets = item.widgets
                .filter { TypeAndLayoutUtils.parseAlignment(it) != Alignment.UNSUPPORTED }
                .map {
                    AvailableWidget(
                        it.id,
                        it.image,
                        TypeAndLayoutUtils.parseAlignment(it),
                        "Themify",
                        it.fontName,
                        it.backgroundColor,
                        it.textColor,
                        it.text
                    )
                }
            // All widgets are saved in one call; if every widget was dropped, an empty list is
            // passed.
            widgetRepository.saveAvailableWidget(widgets)
        }
    }

    private fun logWidgets(message: String) {
        Timber.tag("INSTALL_WIDGETS:").d(message)
        crashlyticsEventsTracker.log(message)
    }
}
