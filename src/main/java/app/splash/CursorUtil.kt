package app.splash

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope

/**
 * View-model scopes, the back-arrow icon and Hilt entry points, under the names their callers use.
 */
object CursorUtil {

    /** The scope of [viewModel], cancelled when the view model is cleared. */
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The scope of [viewModel], cancelled when the view model is cleared. */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The back arrow of the top bars; it mirrors in right-to-left layouts. */
    fun getBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The back arrow of the top bars; it mirrors in right-to-left layouts. */
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The Hilt entry point [entryPoint] of the application that [context] belongs to. */
    fun <T : Any> fromApplication(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
