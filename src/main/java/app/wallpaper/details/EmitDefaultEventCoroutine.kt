/*
 * Coroutine body that emits the UndefinedVisibility singleton into the view model's
 * messagesChannel when run; the scope argument is not used.
 */
package app.wallpaper.details

import app.premium2.UndefinedVisibility
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope
import app.premium2.UndefinedVisibility.INSTANCE as UndefinedVisibility

class EmitDefaultEventCoroutine(
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messagesChannel.emit(UndefinedVisibility)
    }
}
