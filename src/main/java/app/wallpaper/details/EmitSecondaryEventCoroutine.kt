/*
 * Coroutine body that emits the UndefinedBannerState singleton into the view model's actionChannel
 * when run; the scope argument is not used.
 */
package app.wallpaper.details

import app.premium2.UndefinedBannerState
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope
import app.premium2.UndefinedBannerState.INSTANCE as UndefinedBannerState

class EmitSecondaryEventCoroutine(
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.emit(UndefinedBannerState)
    }
}
