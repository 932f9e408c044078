package app.grid4

import android.appwidget.AppWidgetHost

/** Releases an Android widget's id on the launcher's widget host ([appWidgetHost]). */
class DeleteWidgetUseCase(val appWidgetHost: AppWidgetHost)
