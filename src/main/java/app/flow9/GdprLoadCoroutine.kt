/*
 * Starts the consent update at most once while a load is in progress.
 */
package app.flow9

import app.ads.config.AdsFacade
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel

internal suspend fun gdprLoadCoroutine(viewModel: GdprViewModel) {
    with(viewModel) {
        if (isLoading.value == true) return

        // The value is false or null here, so false becomes true and null throws.
        isLoading.value = !isLoading.value!!
        (adsInteractor as AdsFacade).update(GdprActionHandler(viewModel))
    }
}
