package app.billing

import billing.ProductType

/** The Play Billing product types under the names the HTML banner's purchase reads them by. */
object ProductTypes {
    val IN_APP = ProductType.INAPP
    val SUBS = ProductType.SUBS
}
