package app.viewmodel.providers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Hands the activity's default factory or its store to a lazy view model lookup, reading the
 * activity on every call.
 */
class ActivityViewModelSupplier(
    val activity: ComponentActivity,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    // Even kinds from 0 to 12 supply the factory; every other kind supplies the store.
    override operator fun invoke(): Any =
        if (kind in 0..12 && kind % 2 == 0) viewModelFactory() else viewModelStore()

    fun viewModelFactory(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore =
        activity.viewModelStore
}
