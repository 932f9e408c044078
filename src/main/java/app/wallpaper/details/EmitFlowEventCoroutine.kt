/*
 * Coroutine body that emits an ErrorState carrying ErrorCode.DEFAULT into the view model's
 * navigationChannel, building a new ErrorState on every run.
 */
package app.wallpaper.details

import app.premium2.ErrorState
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import errors.ErrorCode
import kotlinx.coroutines.CoroutineScope

class EmitFlowEventCoroutine(
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationChannel.emit(ErrorState(ErrorCode.DEFAULT))
    }
}
