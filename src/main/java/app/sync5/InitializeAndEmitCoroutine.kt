/*
 * Resets the billing product state to Free, then emits null on the restore channel so its
 * collectors are notified.
 */
package app.sync5

import app.billing.session.Free.INSTANCE as Free

class InitializeAndEmitCoroutine(
    private val repository: BillingRepository
) {
    suspend operator fun invoke() {
        timber.log.Timber.d(null as String?)
        repository.updateProductState(Free)
        repository.restoreChannel.emit(null)
    }
}
