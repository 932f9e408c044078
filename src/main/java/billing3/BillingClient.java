package billing3;

import android.app.Activity;

/**
 * Main interface for communication with Google Play.
 *
 * <p>
 * Provides methods for in-app billing: connecting to the billing service, querying products,
 * launching purchases and consuming them.
 */
public abstract class BillingClient {

    /**
     * Checks if the client is currently connected to the service, so that requests to other methods
     * will succeed.
     *
     * @return true if the client is currently connected to the service, false otherwise.
     */
    public abstract boolean isReady();

    /**
     * Starts up BillingClient setup process asynchronously. You will be notified through the {@code
     * listener} when the startup process is complete and other billing method can be called.
     *
     * @param listener The listener to notify when the startup process is finished.
     */
    public abstract void startConnection(BillingClientStateListener listener);

    /**
     * Fetches product details for the given product keys and reports them to the listener.
     *
     * @param params The products to query.
     * @param listener Listener receiving the result.
     */
    public abstract void queryProductDetailsAsync(
            ProductKeyList params, ProductDetailsResponseListener listener);

    /**
     * Initiate the billing flow for an in-app purchase or subscription.
     * It will show the Google Play purchase screen.
     * {@link BillingResult} of the launch will be returned immediately.
     * Actual purchase event will come through the
     * {@link PurchasesUpdatedListener#onPurchasesUpdated(BillingResult, List)}.
     *
     * @param activity an activity reference from which the billing flow will be launched.
     * @param params the fields of these parameters are specified in {@link BillingFlowParams}
     * @return A {@link BillingResult} to indicate the status of the launch.
     */
    public abstract BillingResult launchBillingFlow(
            Activity activity, BillingFlowParams params);

    /**
     * Consumes a given in-app product.
     *
     * <p>The caller must pass in a valid consume parameters object that contains information
     * necessary to get the purchase to consume.
     *
     * @param consumeParams This value can't be null.
     * @param listener This value can't be null.
     */
    public abstract void consumeAsync(
            ConsumeParams consumeParams, ConsumeResponseListener listener);
}
