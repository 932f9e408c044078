package app.billing4

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * The Play Billing connection: it hears the client's setup, disconnection and product-details
 * answers.
 */
interface BillingService : BillingClientStateListener, ProductDetailsResponseListener
