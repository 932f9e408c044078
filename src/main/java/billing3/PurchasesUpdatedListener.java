package billing3;

import java.util.List;

/**
 * Listener which should be implemented by the application to receive purchase updates.
 */
public interface PurchasesUpdatedListener {

    /**
     * Receives the result of a purchase update together with the updated purchases.
     *
     * @param billingResult contains the result code info.
     * @param purchases List of updated purchases if present.
     */
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
