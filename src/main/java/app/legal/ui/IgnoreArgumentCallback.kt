/*
 * Callback that takes a BillingType and does nothing, shared through one instance.
 */
package app.legal.ui

import app.paywall.BillingType

class IgnoreArgumentCallback : (BillingType) -> Unit {
    override fun invoke(ignored: BillingType) = Unit
    companion object {
        val Instance = IgnoreArgumentCallback()
    }
}
