/*
 * Collects the main view model's visibleBanners and hands each value to a UiEventCollector of kind
 * 1, which toggles keep-screen-on.
 */
package app.fragment

import com.cyridex.themify.ui.MainActivity

/**
 * 2) внутри — обычный сборщик
 */
class CollectUiEventJob(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.mainViewModel
            .visibleBanners
            .collect(UiEventCollector(activity, 1))
    }
}
