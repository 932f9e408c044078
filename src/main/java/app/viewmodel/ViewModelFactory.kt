package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import settings.SettingsViewModel

class ViewModelFactory(val type: Int) : ViewModelProvider.Factory {
    // The requested class is not inspected; the factory type alone decides the view model
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (if (this.type == MAIN) MainViewModel() else SettingsViewModel()) as T

    companion object {
        /**
         * Only this type gives MainViewModel; any other value, unknown ones included, gives
         * SettingsViewModel.
         */
        private const val MAIN = 0
    }
}
