/*
 * Builds Play Billing flow parameters for one product and opens the purchase screen on the given
 * activity. A subscription ("subs") needs an offer token read from the product after FlowUtils
 * converts it, while a one-time product ("inapp") is sent without one. Any other type string is
 * rejected before the billing client is called. After launch, response code 0 emits true on the
 * manager's connectedState, and any other code is logged as an error.
 */
package app.billing4

import android.app.Activity
import android.text.TextUtils
import app.billing.product.SubscriptionProduct
import app.debug.banner.FlowUtils
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails as v_2
import logging.LoggerHolder

class LaunchFlowCoroutine(
    private val type: String,
    private val productDetails: v_2,
    private val viewModel: BillingManager,
    private val activity: Activity
) {

    suspend fun run() {
        val builder = if (type == "subs") {
            val subProduct = FlowUtils.toPeriodSettings(productDetails) as SubscriptionProduct
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            productDetailsParams.setProductDetails(productDetails)
            val offerToken = subProduct.offer.token.value
            // A subscription cannot be launched without an offer token, so a null or empty token
            // throws here before any billing call is made.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            productDetailsParams.setOfferToken(offerToken)
            var builtParams = productDetailsParams.build()
            var containerParams = listOf(builtParams)
            var paramsListAsIterable = BillingFlowParams.newBuilder()
            var productDetailsParamsList = ArrayList(containerParams)
            paramsListAsIterable.setProductDetailsParamsList(productDetailsParamsList)
            paramsListAsIterable.build()
        } else {
            if (type == "inapp") {
                val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                productDetailsParamsBuilder.setProductDetails(productDetails)
                val objInapp = productDetailsParamsBuilder.build()
                val containerInapp = listOf(objInapp)
                val inappParamsBuilder = BillingFlowParams.newBuilder()
                val listInapp = ArrayList(containerInapp)
                inappParamsBuilder.setProductDetailsParamsList(listInapp)
                inappParamsBuilder.build()
            } else {
                throw IllegalArgumentException("There are only two types of the product SUBS and INAPP. $type doesn't exist")
            }
        }
        val responseCode = viewModel.billingClient.launchBillingFlow(activity, builder)
        val logger = LoggerHolder.logger
        val logArgs = arrayOf<Any>()
        logger.log(*logArgs)

        // Code 0 only means the flow was shown; the purchase outcome arrives later through the
        // purchases-updated listener.
        if (responseCode.responseCode == 0) {
            viewModel.connectedState.emit(true)
        } else {
            LoggerHolder.logger.logError()
        }
    }
}
