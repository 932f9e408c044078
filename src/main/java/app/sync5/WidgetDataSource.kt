package app.sync5

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.widgets.WidgetMapper
import app.widgets.WidgetRepository
import kotlinx.coroutines.CoroutineDispatcher

class WidgetDataSource(
    val localSource: WidgetLocalDataSource,
    appWidgetManager: AppWidgetManager,
    val widgetMapper: WidgetMapper,
    val context: Context,
    packageManager: PackageManager,
    ioDispatcher: IoDispatcher
) : WidgetRepository {

    /**
     * The injected IoDispatcher is exposed as a plain CoroutineDispatcher, so callers need not
     * know its wrapper type.
     */
    val ioDispatcher: CoroutineDispatcher = ioDispatcher
}
