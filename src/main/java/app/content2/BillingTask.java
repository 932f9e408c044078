package app.content2;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzs;

import app.debug.banner.FlowUtils;
import app.wallpaper.details2.SqlPlaceholders;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;

/**
 * Runs one job chosen by kind: kinds 0 to 5 run a database statement, 6 and up call the billing
 * service. The meaning of first, second and third depends on kind. Fields set for a different kind
 * fail their casts with ClassCastException.
 */
public final class BillingTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * third holds the id list that runStatement casts to List for kinds 0, 2, 3 and 4.
     */
    public BillingTask(int kind, Object first, Object second, List third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * For kinds 8 and 9, first is the client, second the item type and third the listener.
     */
    public BillingTask(Object first, String second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the client in third, which kinds 6, 7, 10 and the default read. Kinds 8 and 9 read
     * the client from first, so they need one of the other constructors.
     */
    public BillingTask(kr.f_2 client, Object second, Object first, int kind) {
        this.kind = kind;
        this.third = client;
        this.second = second;
        this.first = first;
    }

    /**
     * Every branch binds its arguments and executes once, and database.endTransaction() sits in a finally, so
     * it runs even when execute() throws. q() runs only after a successful execute().
     */
    public final Unit runStatement() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM live_wallpaper_content_preview\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    String sql = builder.append(")\n            AND category = ?\n        ").toString();
                    LiveWallpaperPreviewDao dao = (LiveWallpaperPreviewDao) first;
                    // The statement comes from dao.database.compileStatement(sql) on each call rather than from a
                    // pool, since the SQL text varies with ids.size(). Nothing is released
                    // afterwards.
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    // Ids take indexes 1 to size, so the category goes right after them. With 3
                    // ids it binds at index 4.
                    int categoryIndex = size + 1;
                    String category = (String) second;
                    if (category == null) {
                        statement.bindNull(categoryIndex);
                    } else {
                        statement.bindString(categoryIndex, category);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((LiveWallpaperPreviewDao) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 1:
                {
                    ThemeDaoImpl dao = (ThemeDaoImpl) first;
                    // pool and releasePool are the same field. The statement is acquired before
                    // binding and given back in the finally after l(), even when execute() throws.
                    SharedSQLiteStatement pool = dao.clearTableStatement;
                    SharedSQLiteStatement releasePool = dao.clearTableStatement;
                    SupportSQLiteStatement statement = pool.acquire();
                    String firstArg = (String) second;
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, firstArg);
                    }
                    String secondArg = (String) third;
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, secondArg);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ThemeDaoImpl) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        releasePool.release(statement);
                    }
                }
            case 2:
                {
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM screen_cell\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    builder.append(")\n            AND activity_name IN (");
                    List activityNames = (List) second;
                    SqlPlaceholders.appendPlaceholders(activityNames.size(), builder);
                    String sql = builder.append(")\n        ").toString();
                    ThemeDaoImpl dao = (ThemeDaoImpl) first;
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    // Activity names continue the numbering after the ids. With 2 ids and 3 names,
                    // the names bind at 3, 4 and 5. Each list's placeholder count must match its
                    // size or a bind index goes out of range.
                    int nameIndex = size + 1;
                    for (String activityName : (List<String>) activityNames) {
                        if (activityName == null) {
                            statement.bindNull(nameIndex);
                        } else {
                            statement.bindString(nameIndex, activityName);
                        }
                        nameIndex++;
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ThemeDaoImpl) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 3:
                {
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM content_preview\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    String sql = builder.append(")\n            AND category = ?\n        ").toString();
                    ContentDao2 dao = (ContentDao2) first;
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    int categoryIndex = size + 1;
                    String category = (String) second;
                    if (category == null) {
                        statement.bindNull(categoryIndex);
                    } else {
                        statement.bindString(categoryIndex, category);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ContentDao2) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 4:
                {
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM wallpaper_content_preview\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    String sql = builder.append(")\n            AND category = ?\n        ").toString();
                    WallpaperContentDaoImpl dao = (WallpaperContentDaoImpl) first;
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    int categoryIndex = size + 1;
                    String category = (String) second;
                    if (category == null) {
                        statement.bindNull(categoryIndex);
                    } else {
                        statement.bindString(categoryIndex, category);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((WallpaperContentDaoImpl) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            default:
                {
                    ScreenCellBatchDao dao = (ScreenCellBatchDao) first;
                    // Same pattern as kind 1. The statement is released to deleteAdapter after
                    // l(), whatever execute() does.
                    SharedSQLiteStatement pool = dao.deleteAdapter;
                    SharedSQLiteStatement releasePool = dao.deleteAdapter;
                    SupportSQLiteStatement statement = pool.acquire();
                    String firstArg = (String) second;
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, firstArg);
                    }
                    String secondArg = (String) third;
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, secondArg);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ScreenCellBatchDao) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        releasePool.release(statement);
                    }
                }
        }
    }

    /**
     * Kinds 0 to 5 return Unit from runStatement. Kinds 6 to 9 and the default report through a
     * listener and return null. Kind 10 returns the service's bundle.
     */
    @Override
    public final Object call() throws RemoteException {
        int kind = this.kind;
        String debugMessage = "";
        switch (kind) {
            case 0:
                return runStatement();
            case 1:
                return runStatement();
            case 2:
                return runStatement();
            case 3:
                return runStatement();
            case 4:
                return runStatement();
            // Kind 5 has no case of its own in runStatement, so it runs that method's default
            // branch on a ScreenCellBatchDao.
            case 5:
                return runStatement();
            case 6:
                {
                    kr.f_2 client = (kr.f_2) this.third;
                    kr.o_2 params = (kr.o_2) this.second;
                    com.qonversion.android.sdk.internal.billing.c_2 listener = (com.qonversion.android.sdk.internal.billing.c_2) this.first;
                    String purchaseToken = params.a;
                    try {
                        zzb.zzj("BillingClient", "Consuming purchase with token: " + purchaseToken);
                        int responseCode;
                        // With client.l set, the consume call uses zze at version 9 with a bundle
                        // and reads the debug message from the response. Otherwise zza at version
                        // 3 returns only a code, and debugMessage stays empty.
                        if (client.l) {
                            zzs service = client.g;
                            String packageName = client.e.getPackageName();
                            boolean sendVersion = client.l;
                            String libraryVersion = client.b;
                            Bundle bundle = new Bundle();
                            // sendVersion is read from client.l, which is already true in this
                            // branch, so the version is always put.
                            if (sendVersion) {
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                            }
                            Bundle response = service.zze(9, packageName, purchaseToken, bundle);
                            responseCode = response.getInt("RESPONSE_CODE");
                            debugMessage = zzb.zzg(response, "BillingClient");
                        } else {
                            responseCode = client.g.zza(3, client.e.getPackageName(), purchaseToken);
                        }
                        kr.n_2 result = kr.m0_2.a(responseCode, debugMessage);
                        // The listener gets the result on both outcomes. A nonzero code is also
                        // reported through kr.k0.a(23, 4, result).
                        if (responseCode == 0) {
                            zzb.zzj("BillingClient", "Successfully consumed purchase.");
                            listener.a(result, purchaseToken);
                        } else {
                            zzb.zzk("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
                            client.k(kr.k0.a(23, 4, result));
                            listener.a(result, purchaseToken);
                        }
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "Error consuming purchase!", e);
                        kr.n_2 error = kr.m0_2.l;
                        client.k(kr.k0.a(29, 4, error));
                        listener.a(error, purchaseToken);
                    }
                    return null;
                }
            case 7:
                {
                    kr.f_2 client = (kr.f_2) this.third;
                    kr.e0_2 params = (kr.e0_2) this.second;
                    kr.w_2 listener = (kr.w_2) this.first;
                    ArrayList productDetailsList = new ArrayList<>();
                    String productType = params.a();
                    List products = params.a;
                    int size = products.size();
                    int start = 0;
                    int responseCode;
                    String errorMessage;
                    // Products are queried in batches of at most 20
                    while (true) {
                        if (start >= size) {
                            errorMessage = "";
                            responseCode = 0;
                            break;
                        }
                        // Each pass takes products [start, min(start + 20, size)). With 45
                        // products the batches are 0-20, 20-40 and 40-45. start advances only
                        // after every entry of a batch has decoded.
                        int next = start + 20;
                        int end = next > size ? size : next;
                        ArrayList batch = new ArrayList<>(products.subList(start, end));
                        ArrayList<String> productIds = new ArrayList<>();
                        int batchSize = batch.size();
                        for (int index = 0; index < batchSize; index++) {
                            // Only each product's id goes into ITEM_ID_LIST. The productType from
                            // params.a() applies to every batch.
                            productIds.add(((kr.d0_2) batch.get(index)).a);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                        bundle.putString("playBillingLibraryVersion", client.b);
                        // Leaving this block by break requestFailed falls through to responseCode
                        // = 6 below. A plain break instead leaves the while loop with the code
                        // already set, either 4 or the code read from the response.
                        requestFailed: {
                            Bundle response;
                            try {
                                zzs service = client.g;
                                // The service call uses version 20 when client.s is set and 17
                                // otherwise.
                                int apiVersion = client.s ? 20 : 17;
                                String packageName = client.e.getPackageName();
                                // The pending-subscriptions flag is added only when both client.r
                                // and client.u.b are set.
                                int pendingSubscriptions = client.r && client.u.b ? 1 : 0;
                                String libraryVersion = client.b;
                                if (TextUtils.isEmpty(null)) {
                                    client.e.getPackageName();
                                }
                                if (TextUtils.isEmpty(null)) {
                                    client.e.getPackageName();
                                }
                                if (TextUtils.isEmpty(null)) {
                                    client.e.getPackageName();
                                }
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                extraParams.putBoolean("enablePendingPurchases", true);
                                extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                                if (pendingSubscriptions != 0) {
                                    extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> docIds = new ArrayList<>();
                                int count = batch.size();
                                boolean hasOfferToken = false;
                                int hasFirstParty = 0;
                                for (int index = 0; index < count; index++) {
                                    kr.d0_2 product = (kr.d0_2) batch.get(index);
                                    offerTokens.add(null);
                                    hasOfferToken |= !TextUtils.isEmpty(null);
                                    if (product.b.equals("first_party")) {
                                        zzaa.zzc(null,
                                                "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                        docIds.add(null);
                                        hasFirstParty = 1;
                                    }
                                }
                                if (hasOfferToken) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                }
                                // The doc-id list is sent only when some product in the batch has
                                // type "first_party".
                                if (!docIds.isEmpty()) {
                                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                }
                                if (hasFirstParty != 0 && !TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                response = service.zzl(apiVersion, packageName, productType, bundle, extraParams);
                            } catch (Exception e) {
                                zzb.zzl("BillingClient",
                                        "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                                client.k(kr.k0.a(43, 7, kr.m0_2.j));
                                errorMessage = "An internal error occurred.";
                                break requestFailed;
                            }
                            // A null bundle stops the query at once with code 4. Batches after it
                            // are never requested.
                            if (response == null) {
                                zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                                client.k(kr.k0.a(44, 7, kr.m0_2.s));
                                errorMessage = "Item is unavailable for purchase.";
                                responseCode = 4;
                                break;
                            }
                            if (response.containsKey("DETAILS_LIST")) {
                                ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                                if (detailsList != null) {
                                    for (int index = 0; index < detailsList.size(); index++) {
                                        String json = detailsList.get(index);
                                        kr.v_2 productDetails;
                                        try {
                                            productDetails = new kr.v_2(json);
                                        } catch (JSONException e) {
                                            zzb.zzl("BillingClient",
                                                    "Got a JSON exception trying to decode ProductDetails. \n Exception: ",
                                                    e);
                                            errorMessage = "Error trying to decode SkuDetails.";
                                            client.k(kr.k0.a(47, 7, kr.m0_2.a(6, "Error trying to decode SkuDetails.")));
                                            // One undecodable entry ends the whole query with code
                                            // 6. Entries of this batch that were added before it
                                            // stay in the list.
                                            break requestFailed;
                                        }
                                        zzb.zzj("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                        productDetailsList.add(productDetails);
                                    }
                                    start = next;
                                    continue;
                                }
                                zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                                client.k(kr.k0.a(46, 7, kr.m0_2.s));
                                errorMessage = "Item is unavailable for purchase.";
                                responseCode = 4;
                                break;
                            }
                            // This is reached only when the response has no DETAILS_LIST key. A
                            // zero code here still ends with code 6, after event 45 is reported,
                            // because no details came back.
                            responseCode = zzb.zzb(response, "BillingClient");
                            errorMessage = zzb.zzg(response, "BillingClient");
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient",
                                        "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                                client.k(kr.k0.a(23, 7, kr.m0_2.a(responseCode, errorMessage)));
                                break;
                            }
                            zzb.zzk("BillingClient",
                                    "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            client.k(kr.k0.a(45, 7, kr.m0_2.a(6, errorMessage)));
                        }
                        responseCode = 6;
                        break;
                    }
                    // productDetailsList keeps every detail decoded from earlier batches. On a
                    // failure the listener gets the error code together with that partial list.
                    listener.l(kr.m0_2.a(responseCode, errorMessage), productDetailsList);
                    break;
                }
            case 8:
                {
                    kr.f_2 client = (kr.f_2) this.first;
                    String skuType = (String) this.second;
                    zzb.zzj("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(skuType)));
                    ArrayList purchases = new ArrayList<>();
                    boolean extraParamsSupported = client.l;
                    boolean subscriptionsPending = client.r;
                    kr.q_2 pendingParams = client.u;
                    Bundle extraParams = zzb.zzc(extraParamsSupported, subscriptionsPending, pendingParams.a, pendingParams.b, client.b);
                    // Starts as null so the first request asks for the first page. Each later
                    // request passes the token taken from the previous response.
                    String continuationToken = null;
                    kr.j0 result;
                    // Pages are fetched until no continuation token is returned
                    query: while (true) {
                        Bundle response;
                        try {
                            if (client.l) {
                                // Without client.l the request goes through zzi at version 3, and
                                // extraParams is not sent. With it, the version is 19 if client.r
                                // is set, otherwise 9.
                                response = client.g.zzj(client.r ? 19 : 9, client.e.getPackageName(), skuType, continuationToken, extraParams);
                            } else {
                                response = client.g.zzi(3, client.e.getPackageName(), skuType, continuationToken);
                            }
                        } catch (Exception e) {
                            kr.n_2 error = kr.m0_2.l;
                            client.k(kr.k0.a(52, 9, error));
                            zzb.zzl("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                            result = new kr.j0(error, null, 1);
                            break;
                        }
                        androidx.recyclerview.widget.q0_2 parsed = FlowUtils.parseBillingResult(response, "getPurchase()");
                        kr.n_2 billingResult = (kr.n_2) parsed.b;
                        // This is a reference comparison, so only the exact kr.m0_2.k instance
                        // counts as success. parsed.a is passed on as the first argument of
                        // kr.k0.a.
                        if (billingResult != kr.m0_2.k) {
                            client.k(kr.k0.a(parsed.a, 9, billingResult));
                            result = new kr.j0(billingResult, null, 1);
                            break;
                        }
                        ArrayList<String> skus = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> purchaseData = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        int missingToken = 0;
                        // purchaseData sets the count, and signatures and skus are read at the
                        // same index. Each must be at least as long as purchaseData.
                        for (int index = 0; index < purchaseData.size(); index++) {
                            String json = purchaseData.get(index);
                            String signature = signatures.get(index);
                            zzb.zzj("BillingClient",
                                    "Sku is owned: ".concat(String.valueOf((String) skus.get(index))));
                            Purchase purchase;
                            try {
                                purchase = new Purchase(json, signature);
                            } catch (JSONException e) {
                                zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                                kr.n_2 error = kr.m0_2.j;
                                client.k(kr.k0.a(51, 9, error));
                                result = new kr.j0(error, null, 1);
                                // A decode failure drops every purchase collected so far,
                                // including those from earlier pages, and reports only the error.
                                break query;
                            }
                            // A purchase with an empty token is still kept. The missing-token
                            // event is reported at most once per page, after the loop.
                            if (TextUtils.isEmpty(purchase.d())) {
                                zzb.zzk("BillingClient", "BUG: empty/null token!");
                                missingToken = 1;
                            }
                            purchases.add(purchase);
                        }
                        if (missingToken != 0) {
                            client.k(kr.k0.a(26, 9, kr.m0_2.j));
                        }
                        continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                        zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                        if (TextUtils.isEmpty(continuationToken)) {
                            result = new kr.j0(kr.m0_2.k, purchases, 1);
                            break;
                        }
                    }
                    List purchaseList = result.a;
                    // On failure result.a is null and the listener gets zzai.zzk() in its place,
                    // so this listener is never handed null.
                    if (purchaseList != null) {
                        ((kr.a0_2) this.third).a(result.b, purchaseList);
                    } else {
                        ((kr.a0_2) this.third).a(result.b, zzai.zzk());
                    }
                    return null;
                }
            case 9:
                {
                    kr.f_2 client = (kr.f_2) this.first;
                    String skuType = (String) this.second;
                    zzb.zzj("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(skuType)));
                    ArrayList records = new ArrayList<>();
                    boolean extraParamsSupported = client.l;
                    boolean subscriptionsPending = client.r;
                    kr.q_2 pendingParams = client.u;
                    Bundle extraParams = zzb.zzc(extraParamsSupported, subscriptionsPending, pendingParams.a, pendingParams.b, client.b);
                    String continuationToken = null;
                    kr.j0 result;
                    // Pages are fetched until no continuation token is returned
                    history: while (true) {
                        // This is checked at the top of every pass. With client.k unset no request
                        // is made and the listener gets kr.m0_2.o.
                        if (!client.k) {
                            zzb.zzk("BillingClient", "getPurchaseHistory is not supported on current device");
                            result = new kr.j0(kr.m0_2.o, null, 0);
                            break;
                        }
                        Bundle response;
                        try {
                            response = client.g.zzh(6, client.e.getPackageName(), skuType, continuationToken, extraParams);
                        } catch (RemoteException e) {
                            zzb.zzl("BillingClient", "Got exception trying to get purchase history, try to reconnect",
                                    e);
                            kr.n_2 error = kr.m0_2.l;
                            client.k(kr.k0.a(59, 11, error));
                            result = new kr.j0(error, null, 0);
                            break;
                        }
                        androidx.recyclerview.widget.q0_2 parsed = FlowUtils.parseBillingResult(response, "getPurchaseHistory()");
                        kr.n_2 billingResult = (kr.n_2) parsed.b;
                        if (billingResult != kr.m0_2.k) {
                            client.k(kr.k0.a(parsed.a, 11, billingResult));
                            result = new kr.j0(billingResult, null, 0);
                            break;
                        }
                        ArrayList<String> skus = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> purchaseData = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        int missingToken = 0;
                        for (int index = 0; index < purchaseData.size(); index++) {
                            String json = purchaseData.get(index);
                            String signature = signatures.get(index);
                            zzb.zzj("BillingClient",
                                    "Purchase record found for sku : "
                                    .concat(String.valueOf((String) skus.get(index))));
                            PurchaseHistoryRecord record;
                            try {
                                record = new PurchaseHistoryRecord(json, signature);
                            } catch (JSONException e) {
                                zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                                kr.n_2 error = kr.m0_2.j;
                                client.k(kr.k0.a(51, 11, error));
                                result = new kr.j0(error, null, 0);
                                break history;
                            }
                            // Same token rule as owned items: the record is kept, and the event is
                            // reported once per page.
                            if (TextUtils.isEmpty(record.b())) {
                                zzb.zzk("BillingClient", "BUG: empty/null token!");
                                missingToken = 1;
                            }
                            records.add(record);
                        }
                        if (missingToken != 0) {
                            client.k(kr.k0.a(26, 11, kr.m0_2.j));
                        }
                        continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                        zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                        if (TextUtils.isEmpty(continuationToken)) {
                            result = new kr.j0(kr.m0_2.k, records, 0);
                            break;
                        }
                    }
                    kr.n_2 billingResult = result.b;
                    // Unlike the owned-items query, a null list is passed straight to the listener
                    // on failure.
                    List recordList = result.a;
                    ((kr.y_2) this.third).b(billingResult, recordList);
                    break;
                }
            case 10:
                {
                    kr.f_2 client = (kr.f_2) this.third;
                    String skuType = (String) this.second;
                    String productId = (String) this.first;
                    // Returns the raw response bundle. A RemoteException here propagates out of
                    // call() instead of reaching a listener.
                    return client.g.zzf(3, client.e.getPackageName(), skuType, productId, null);
                }
            default:
                {
                    kr.f_2 client = (kr.f_2) this.third;
                    kr.b_2 params = (kr.b_2) this.second;
                    kr.c_2 listener = (kr.c_2) this.first;
                    Bundle response;
                    try {
                        zzs service = client.g;
                        String packageName = client.e.getPackageName();
                        String purchaseToken = params.a;
                        String libraryVersion = client.b;
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        response = service.zzd(9, packageName, purchaseToken, bundle);
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "Error acknowledge purchase!", e);
                        kr.n_2 error = kr.m0_2.l;
                        client.k(kr.k0.a(28, 3, error));
                        listener.c(error);
                        return null;
                    }
                    listener.c(kr.m0_2.a(zzb.zzb(response, "BillingClient"), zzb.zzg(response, "BillingClient")));
                    return null;
                }
        }
        return null;
    }
}
