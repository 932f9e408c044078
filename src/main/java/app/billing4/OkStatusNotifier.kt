/*
 * Tells the repository whether a billing result succeeded; response code 0 is
 * BillingResponseCode.OK.
 */
package app.billing4

import com.android.billingclient.api.BillingResult as n_2

class OkStatusNotifier(
    private val repository: BillingManager,
    private val state: n_2,
) {
    fun run() {
        val isOk = state.responseCode == 0
        repository.onTrackingChanged(isOk)
    }
}
