/*
 * Enables or disables the given flavor on the billing use case's repository for ENABLED or
 * DISABLED; any other value does nothing.
 */
package app.debug

import billing.ProductType
import billing.Selection
import com.cyridex.themify.feature.debug.DebugViewModel

internal suspend fun runDebugAction(
    viewModel: DebugViewModel,
    flavor: String,
    type: ProductType,
) {
    when (type) {
        Selection.ENABLED -> viewModel.launchBillingProcessUseCase.repository.enable(flavor)
        Selection.DISABLED -> viewModel.launchBillingProcessUseCase.repository.disable(flavor)
        else -> Unit
    }
}
