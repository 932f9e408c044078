package widgetbind

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.widget.bind.WidgetContractInput

/**
 * Asks the user to let the launcher bind an app widget (ACTION_APPWIDGET_BIND), for when
 * bindAppWidgetIdIfAllowed refused; the result tells whether the widget got bound.
 */
class BindWidgetActivityContract : ActivityResultContract<WidgetContractInput, Boolean>() {

    override fun createIntent(context: Context, input: WidgetContractInput): Intent =
        Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, input.appWidgetId)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, input.provider)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
