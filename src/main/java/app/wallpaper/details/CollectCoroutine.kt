package app.wallpaper.details

import app.flow.emit.ChannelKt
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.CoroutineScope

class CollectCoroutine(
    private val viewModel: LiveGarreNexViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the completion is the launch's own. */
    constructor(viewModel: LiveGarreNexViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Suspends for as long as collectFlow runs on launchRepository in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ChannelKt.collectFlow(viewModel.launchRepository)
    }
}
