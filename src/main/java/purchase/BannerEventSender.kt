/*
 * Routes banner analytics to two listeners: views, clicks and the purchase event go to the
 * amplitude listener, and a purchase also passes its product data to the appsflyer listener.
 */
package purchase

import app.analytics2.AppEvent
import app.analytics2.EventPurchaseSuccess as AppLauncherEvent
import app.analytics2.InstallEvent
import app.listener2.Listener

class BannerEventSender(
    val amplitudeSender: Listener,
    val appsflyerSender: Listener
) {

    fun sendBannerViewed(bannerId: String, placementId: String) =
        amplitudeSender.onEvent(AppEvent(bannerId, placementId))

    fun sendBannerClicked(bannerId: String, placementId: String) =
        amplitudeSender.onEvent(InstallEvent(bannerId, placementId))

    fun sendPurchase(bannerId: String, placementId: String, productData: PurchaseEventProductData) {
        // Only the product id from productData reaches this listener.
        amplitudeSender.onEvent(AppLauncherEvent(bannerId, placementId, productData.productId))
        appsflyerSender.onEvent(AppEvent(productData))
    }
}
