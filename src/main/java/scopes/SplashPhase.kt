package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes of the view models, under the name their callers use. */
object SplashPhase {

    /** [viewModel]'s own scope, cancelled when it is cleared. */
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
