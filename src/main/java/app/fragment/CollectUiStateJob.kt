/*
 * Collects the main view model's bannerState and hands each value to a UiEventCollector of kind 0,
 * which applies fragment commands.
 */
package app.fragment

import com.cyridex.themify.ui.MainActivity

/**
 * 2) внутри — обычный сборщик
 */
class CollectUiStateJob(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.mainViewModel
            .bannerState
            .collect(UiEventCollector(activity, 0))
    }
}
