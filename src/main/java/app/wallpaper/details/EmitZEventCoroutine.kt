/*
 * Coroutine body that emits the NoInstallState singleton into the view model's navigationChannel
 * when run, ignoring the scope argument.
 */
package app.wallpaper.details

import app.premium2.NoInstallState
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope
import app.premium2.NoInstallState.INSTANCE as NoInstallState

class EmitZEventCoroutine(
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationChannel.emit(NoInstallState)
    }
}
