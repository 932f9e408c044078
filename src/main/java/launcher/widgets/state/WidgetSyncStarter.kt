package launcher.widgets.state

import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.widget2.runAllSyncs

class WidgetSyncStarter(
    val viewModel: WidgetListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = viewModel.updateWidgetWithTimeUseCase
        // Runs the syncs on the holder's dispatcher (its third slot) and suspends until they finish.
        withContext(holder.tertiary as CoroutineDispatcher) { runAllSyncs(holder) }
    }
}
