package app.content2;

import android.os.Bundle;

import billing3.BillingClientImpl;
import billing3.BillingEventFactory;
import billing3.BillingResult;
import billing3.BillingResults;
import billing3.ExtraParams;
import billing3.SkuDetailsResponseListener;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzs;
import com.qonversion.android.sdk.internal.billing.SkuDetailsCallback;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;

/**
 * Runs one of two jobs chosen by mode. Mode 0 writes a single row through the DAO. Mode 1 queries
 * SKU details in chunks and reports the outcome to a listener.
 */
public final class SkuQueryTask implements Callable {

    /**
     * The fields have different meanings in each mode. In mode 0, skuType, client and skus hold
     * the ad format, content id and unblocked-until strings.
     */
    public final Object target;
    public final String skuType;
    public final Object client;
    public final Object skus;

    public final int mode;

    public SkuQueryTask(UnblockedContentDao dao, String skuType, String client, String skus) {
        mode = 0;
        this.target = dao;
        this.skuType = skuType;
        this.client = client;
        this.skus = skus;
    }

    /**
     * Mode 1 stores the billing client, the SKU list and the listener. On every path shown, the
     * listener is called exactly once.
     */
    public SkuQueryTask(BillingClientImpl client, String skuType, List skus, SkuDetailsCallback target) {
        mode = 1;
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.target = target;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement stmt;
        switch (mode) {
            case 0:
                UnblockedContentDao daoImpl =  (UnblockedContentDao) target;
                stmt = daoImpl.deleteAdapter.acquire();
                String adFormat = skuType;
                // A null value is bound as SQL NULL through v() instead of being passed to q().
                if (adFormat == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, adFormat);
                }
                String contentId = (String) client;
                if (contentId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, contentId);
                }
                String unblockedUntil = (String) skus;
                if (unblockedUntil == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, unblockedUntil);
                }
                // q() runs only if D() returns without throwing. The finally block always calls
                // l() and hands stmt back through f(), even when D() fails.
                daoImpl.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ((UnblockedContentDao) target).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                    daoImpl.deleteAdapter.release(stmt);
                }
            default:
                BillingClientImpl billingClientImpl = (BillingClientImpl) client;
                String type = skuType;
                List skuList = (List) skus;
                SkuDetailsResponseListener responseListener = (SkuDetailsResponseListener) target;
                ArrayList arrayList = new ArrayList();
                int size = skuList.size();
                // With these starting values, an empty SKU list reports response 0, an empty
                // message and an empty, non-null list.
                String debugMessage = "";
                int i = 0;
                int response = 0;
                // Queries the SKUs in chunks of 20
                loop1:
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    // Example: 45 SKUs are sent as 0–19, 20–39 and 40–44. The end index is clamped
                    // to size.
                    int next = i + 20;
                    // The sublist is copied because putStringArrayList needs an ArrayList, not a
                    // subList view.
                    ArrayList subList = new ArrayList(skuList.subList(i, next > size ? size : next));
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", subList);
                    bundle.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                    Bundle skuDetails;
                    try {
                        if (billingClientImpl.subscriptionUpdateSupported) {
                            zzs service = billingClientImpl.service;
                            String packageName = billingClientImpl.applicationContext.getPackageName();
                            int sourceId = billingClientImpl.billingSourceId;
                            ExtraParams extraParams = billingClientImpl.pendingPurchasesParams;
                            boolean pendingPurchases = extraParams.a;
                            // Pending subscriptions are requested only when the client supports
                            // them and the params also ask for them.
                            boolean pendingSubscriptions = billingClientImpl.subscriptionPendingSupported && extraParams.b;
                            String libraryVersion = billingClientImpl.libraryVersion;
                            Bundle extras = new Bundle();
                            // The version string and the pending-purchase flag go into extras only
                            // when billingSourceId is 9 or more.
                            if (sourceId >= 9) {
                                extras.putString("playBillingLibraryVersion", libraryVersion);
                            }
                            if (sourceId >= 9 && pendingPurchases) {
                                extras.putBoolean("enablePendingPurchases", true);
                            }
                            if (pendingSubscriptions) {
                                extras.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            skuDetails = service.zzl(10, packageName, type, bundle, extras);
                        } else {
                            skuDetails = billingClientImpl.service.zzk(3, billingClientImpl.applicationContext.getPackageName(), type, bundle);
                        }
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                        billingClientImpl.k(BillingEventFactory.a(43, 8, BillingResults.l));
                        debugMessage = "Service connection is disconnected.";
                        arrayList = null;
                        response = -1;
                        break;
                    }
                    if (skuDetails == null) {
                        zzb.zzk("BillingClient", "querySkuDetailsAsync got null sku details list");
                        billingClientImpl.k(BillingEventFactory.a(44, 8, BillingResults.s));
                        response = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        arrayList = null;
                        break;
                    }
                    // Without DETAILS_LIST, the code and message come from the bundle, and a code
                    // of 0 is turned into 6. Here arrayList is not cleared, so SKUs from earlier
                    // chunks still reach the listener.
                    if (!skuDetails.containsKey("DETAILS_LIST")) {
                        response = zzb.zzb(skuDetails, "BillingClient");
                        debugMessage = zzb.zzg(skuDetails, "BillingClient");
                        if (response == 0) {
                            zzb.zzk("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                            billingClientImpl.k(BillingEventFactory.a(45, 8, BillingResults.a(6, debugMessage)));
                            response = 6;
                            break;
                        }
                        zzb.zzk("BillingClient", "getSkuDetails() failed. Response code: " + response);
                        billingClientImpl.k(BillingEventFactory.a(23, 8, BillingResults.a(response, debugMessage)));
                        break;
                    }
                    ArrayList<String> stringArrayList = skuDetails.getStringArrayList("DETAILS_LIST");
                    if (stringArrayList == null) {
                        zzb.zzk("BillingClient", "querySkuDetailsAsync got null response list");
                        billingClientImpl.k(BillingEventFactory.a(46, 8, BillingResults.s));
                        response = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        arrayList = null;
                        break;
                    }
                    // One undecodable entry fails the whole query. break loop1 leaves both loops,
                    // and the list is discarded.
                    for (int index = 0; index < stringArrayList.size(); index++) {
                        String json = stringArrayList.get(index);
                        try {
                            SkuDetails details = new SkuDetails(json);
                            zzb.zzj("BillingClient", "Got sku details: ".concat(details.toString()));
                            arrayList.add(details);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                            billingClientImpl.k(BillingEventFactory.a(47, 8, BillingResults.a(6, "Error trying to decode SkuDetails.")));
                            debugMessage = "Error trying to decode SkuDetails.";
                            arrayList = null;
                            response = 6;
                            break loop1;
                        }
                    }
                    i = next;
                }
                // Reached on success and on every failure. response and debugMessage hold the last
                // values that were set.
                BillingResult billingResult = BillingResults.a(response, debugMessage);
                responseListener.b(billingResult, arrayList);
                return null;
        }
    }
}
