/*
 * Collects the consent manager's privacy-options state for ConsentController's constructor and
 * passes each value to ErrorLogger. invoke suspends until the flow completes or its scope is
 * cancelled.
 */
package app.consent2

import app.consent3.ConsentManager
import app.consent3.PrivacyOptionsState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ConsentStateCollector(
    private val owner: ConsentController,
) {
    suspend operator fun invoke() {
        val readOnlyState = (owner.consentManager as ConsentManager).privacyOptionsWorkflowStateReadOnly
        @Suppress("UNCHECKED_CAST")
        val mapped = readOnlyState.onEach(ErrorLogger(null) as suspend (PrivacyOptionsState) -> Unit)
        mapped.collect()
    }
}
