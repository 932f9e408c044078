/*
 * Preloads launch data by passing the view model's launch repository to preloadLaunchData; the
 * scope argument is not used.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import launchdata.preloadLaunchData

internal class ThemeDetailsLoadCoroutine(
    private val model: ThemeDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        preloadLaunchData(model.launchRepository)
    }
}
