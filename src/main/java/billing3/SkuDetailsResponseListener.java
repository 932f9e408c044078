/*
 * Callback that BillingClientImpl.querySkuDetailsAsync calls with a BillingResult and a list.
 */
package billing3;

import java.util.List;

/**
 * Response listener interface.
 */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List list);
}
