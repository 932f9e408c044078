/*
 * Exposes the activity's default view-model creation extras as a no-argument lambda. kind is kept
 * but does not change the result.
 */
package app.viewmodel.providers

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasSupplier(
    val activity: ComponentActivity,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any =
        creationExtras()

    fun creationExtras(): CreationExtras =
        activity.defaultViewModelCreationExtras
}
