package widgetbind

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.widget.bind.WidgetContractInput
import app.widget.bind.WidgetContractResult

/**
 * Asks the user to let the launcher bind an app widget (ACTION_APPWIDGET_BIND), for when
 * bindAppWidgetIdIfAllowed refused. The result is the widget that got bound (its id and the
 * provider's package and class), or null when the user did not allow it; the bind screen hands
 * back the id only, so the provider is taken from the request.
 */
class BindWidgetActivityContract : ActivityResultContract<WidgetContractInput, WidgetContractResult?>() {

    /** The request the bind screen was last opened for. */
    private var request: WidgetContractInput? = null

    override fun createIntent(context: Context, input: WidgetContractInput): Intent {
        request = input
        return Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, input.appWidgetId)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, input.provider)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): WidgetContractResult? {
        val input = request ?: return null
        if (resultCode != Activity.RESULT_OK) return null
        return WidgetContractResult(input.appWidgetId, input.provider.packageName, input.provider.className)
    }
}
