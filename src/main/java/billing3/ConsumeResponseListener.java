package billing3;

/**
 * Listener which is used by
 * {@link BillingClient#consumeAsync(ConsumeParams,
 * ConsumeResponseListener)}.
 */
public interface ConsumeResponseListener {

    /**
     * Receives the result of a consume request.
     */
    void onConsumeResponse(BillingResult billingResult);
}
