/*
 * Collects a context, a purchases listener and ExtraParams, which build checks before it creates a
 * BillingClientImpl. Callers set the two volatile fields directly. build throws
 * IllegalArgumentException for a null context, a null listener, or ExtraParams that are null or
 * have enableOneTimeProducts false, so every client it returns has a listener.
 */
package billing3;

import android.content.Context;

/**
 * Builder to configure and create a BillingClient instance.
 */

public final class Builder {

    public volatile PurchasesUpdatedListener purchasesUpdatedListener;
    public volatile ExtraParams pendingPurchasesParams;
    public final Context context;

    public Builder(Context context) {
        this.context = context;
    }

    /**
     * Creates a BillingClient object with the configurations specified.
     */
    public final BillingClientImpl build() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for"
                    + " purchases updates.");
        }
        // For example, ExtraParams with only enableSubscriptions set is rejected here.
        if (pendingPurchasesParams == null || !pendingPurchasesParams.enableOneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be"
                    + " supported.");
        }
        if (purchasesUpdatedListener != null) {
            return new BillingClientImpl(pendingPurchasesParams, context, purchasesUpdatedListener);
        } else {
            return new BillingClientImpl(pendingPurchasesParams, context);
        }
    }
}
