package app.billing4

import android.app.Activity
import android.text.TextUtils
import app.billing.product.SubscriptionProduct
import app.debug.banner.toSubscriptionProduct
import billing3.i_2
import billing3.j_2
import billing3.v_2
import logging.LoggerHolder

class LaunchFlowCoroutine(
    private val type: String,
    private val productDetails: v_2,
    private val viewModel: BillingManager,
    private val activity: Activity
) {

    suspend fun run() {
        // The type must be exactly "subs" or "inapp". Any other value throws before the billing
        // client is called.
        val builder = if (type == "subs") {
            val subProduct = productDetails.toSubscriptionProduct() as SubscriptionProduct
            val productDetailsParams = j_2()
            productDetailsParams.b(productDetails)
            val offerToken = subProduct.offer.offerToken
            // A subscription launch needs an offer token. An empty or null token throws here, so
            // no flow is started.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            productDetailsParams.b = offerToken
            var builtParams = productDetailsParams.a()
            var containerParams = listOf(builtParams)
            var paramsListAsIterable = i_2()
            var productDetailsParamsList = ArrayList(containerParams)
            paramsListAsIterable.a = productDetailsParamsList
            paramsListAsIterable.a()
        } else {
            if (type == "inapp") {
                val productDetailsParamsBuilder = j_2()
                productDetailsParamsBuilder.b(productDetails)
                val objInapp = productDetailsParamsBuilder.a()
                val containerInapp = listOf(objInapp)
                val inappParamsBuilder = i_2()
                val listInapp = ArrayList(containerInapp)
                inappParamsBuilder.a = listInapp
                inappParamsBuilder.a()
            } else {
                throw IllegalArgumentException("There are only two types of the product SUBS and INAPP. $type doesn't exist")
            }
        }
        // The call is made from the activity passed in.
        val responseCode = viewModel.billingClient.c(activity, builder)
        val logger = LoggerHolder.logger
        val logArgs = arrayOf<Any>()
        logger.log(*logArgs)

        // connectedState is set to true only when the response code is 0. Other codes are just
        // logged.
        if (responseCode.a == 0) {
            viewModel.connectedState.emit(true)
        } else {
            LoggerHolder.logger.logError()
        }
    }
}
