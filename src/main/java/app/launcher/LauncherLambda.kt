/*
 * Packs two launcher callbacks into one (Any?) -> Unit object, and which public constructor built
 * it fixes the behaviour. The activity-first constructor selects widget-picked handling (type 1),
 * and the state-holder-first constructor selects back-press handling (type 0). Both paths end
 * either by refreshing the widget list or by launching a coroutine in the supplied scope that
 * syncs widgets through the state holder.
 */
package app.launcher

import com.cyridex.themify.feature.launcher.LauncherActivity
import app.flow3.LauncherStateHolder
import widget.AvailableWidgetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class LauncherLambda private constructor(
    private val type: Int,
    private val activity: LauncherActivity,
    private val scope: CoroutineScope,
    private val launcherStateHolder: LauncherStateHolder
) : (Any?) -> Unit {

    /**
     * Only the argument order separates the two constructors, so swapping the arguments switches
     * the behaviour.
     */
    constructor(activity: LauncherActivity, scope: CoroutineScope, launcherStateHolder: LauncherStateHolder) : this(
        type = 1,
        activity = activity,
        scope = scope,
        launcherStateHolder = launcherStateHolder
    )

    constructor(launcherStateHolder: LauncherStateHolder, activity: LauncherActivity, scope: CoroutineScope) : this(
        type = 0,
        activity = activity,
        scope = scope,
        launcherStateHolder = launcherStateHolder
    )

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                backAllowed(scope, launcherStateHolder, activity)
            }
            else -> {
                onWidgetPicked(scope, launcherStateHolder, activity, p1 as AvailableWidgetId)
            }
        }
    }

    /**
     * Handles a back press.
     */
    private fun backAllowed(scope: CoroutineScope, launcherStateHolder: LauncherStateHolder, activity: LauncherActivity) {
        // Nothing happens unless the state holder allows back. If back is allowed, a visible
        // widget-details state is refreshed in place, and otherwise widgets are synced in a
        // coroutine.
        val isBackAllowed = launcherStateHolder.isBackAllowed()
        if (isBackAllowed) {
            val isWidgetListVisible = activity.widgetListViewModel.mutableWidgetsState.value is RenderWidgetDetails
            if (isWidgetListVisible) {
                activity.widgetListViewModel.refreshWidgets()
            } else {
                scope.launch {
                    launcherStateHolder.syncWidgets()
                }
            }
        }
    }

    private fun onWidgetPicked(
        scope: CoroutineScope, stateHolder: LauncherStateHolder, activity: LauncherActivity, widgetId: AvailableWidgetId
    ) {
        val id = widgetId.value
        // The steps run in this order: tell the screen model, save the placement for this package
        // on the current page, refresh the list, then start a sync that is not awaited.
        activity.launcherScreenViewModel.onWidgetPicked()

        activity.widgetListViewModel.savePlacement(
            activity.packageName,
            id,
            activity.launcherScreenViewModel.currentPage()
        )

        activity.widgetListViewModel.refreshWidgets()

        scope.launch {
            stateHolder.syncWidgets()
        }
    }
}
