/*
 * Records whether purchases should simulate consumption, storing the matching PurchaseConsumeMode
 * through the debug settings repository on its IO dispatcher.
 */
package app.debug

import app.model.PurchaseConsumeMode
import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun SetSimulateConsume(model: DebugViewModel, simulate: Boolean) {
    val debugRepository = model.debugRepository as DebugSettingsRepository
    // true maps to SIMULATE_CONSUME and false to NOT_SIMULATE_CONSUME.
    val purchaseConsumeMode = if (simulate) PurchaseConsumeMode.SIMULATE_CONSUME else PurchaseConsumeMode.NOT_SIMULATE_CONSUME
    withContext(debugRepository.ioDispatcher) {
        debugRepository.setPurchaseConsumeMode(purchaseConsumeMode)
    }
}
