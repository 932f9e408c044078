/*
 * Collects promptModes from the activity's entryPointViewModel and hands each value to a
 * UiEventCollector of kind 2.
 */
package app.fragment

import com.cyridex.themify.ui.MainActivity

/**
 * 2) внутри — обычный сборщик
 */
class CollectThemeJob(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.entryPointViewModel
            .promptModes
            .collect(UiEventCollector(activity, 2))
    }
}
