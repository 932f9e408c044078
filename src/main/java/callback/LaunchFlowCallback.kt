package callback

import android.app.Activity
import app.billing4.BillingManager
import app.billing4.LaunchFlowCoroutine
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch

/**
 * Answer of the billing manager's product details lookup when a purchase is started: launches the
 * Play Billing purchase flow of [type] ("subs" or "inapp") for those details from [activity], in
 * the manager's scope. [kind] is the number of this lambda among the first commit's merged ones.
 */
class LaunchFlowCallback(
    private val manager: BillingManager,
    private val type: String,
    private val activity: Activity,
    private val kind: Int,
) : (ProductDetails) -> Unit {

    override fun invoke(productDetails: ProductDetails) {
        manager.scope.launch { LaunchFlowCoroutine(type, productDetails, manager, activity).run() }
    }
}
