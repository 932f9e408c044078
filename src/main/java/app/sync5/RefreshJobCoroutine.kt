/*
 * Hands off once to the billing repository's premium status refresh.
 */
package app.sync5

internal class RefreshJobCoroutine(private val owner: BillingRepository) {

    suspend operator fun invoke() {
        owner.refreshPremiumStatus()
    }
}
