/*
 * Handles a page change by launching two coroutines in the view model's scope. launch returns at
 * once, so the second starts without waiting for the first.
 */
package garrenex.ui

import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.launch
import app.flow13.AwaitWallpaperJob
import app.flow13.OnPageSelectedCoroutine

class SelectedPageChangedAdapter(
    private val viewModel: GarreNexViewModel,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        viewModel.viewModelScope.launch(block = OnPageSelectedCoroutine(i, viewModel, null))
        viewModel.viewModelScope.launch(block = AwaitWallpaperJob(viewModel, null))
    }
}
