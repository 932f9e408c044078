/*
 * Connects an app to the Play Store billing service and runs billing requests on it, answering
 * each failure with a BillingResult and a logged event. startConnection resolves and binds the
 * service and moves clientState from 0 to 1. isReady needs state 2 plus a service and a connection
 * object, and each request method checks it early. Requests go through executeAsync, which submits
 * a Callable to a lazily created pool and posts a timeout runnable to a Handler. launchBillingFlow
 * turns the params and feature flags into a Bundle of buy extras, waits up to 5000 ms for the
 * reply and starts ProxyBillingActivity.
 */
package billing3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.widget.j_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgt;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzs;

import app.concurrent.BillingThreadFactory;
import app.content2.BillingTask;
import app.home.ui.HomeComposables;
import app.launcher2.SettingsRepository;
import app.params.UpdateParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The main implementation of the abstract class {@link BillingClient}. BillingClient is used to
 * establish connection with Google Play and make in-app billing related transactions.
 * Please refer to {@link BillingClient} for more details.
 *
 */
public final class BillingClientImpl extends BillingClient {

    // Billing client state: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public volatile int clientState = 0;

    // Source id attached to logged events
    public int billingSourceId = 0;

    // Service variables
    public volatile zzs service;
    /**
     * Replaced by each startConnection call that gets past the state checks, whether or not
     * binding then succeeds; isReady reports false while it is null.
     */
    public volatile BillingServiceConnection serviceConnection;
    /**
     * Read once per instance through getVersionName and sent as playBillingLibraryVersion in both
     * the bind intent and the buy extras.
     */
    public final String libraryVersion = getVersionName();

    // Context
    public Context applicationContext;

    // Business logic
    public volatile PurchasesManager purchaseHandler;

    // Helper
    // Handler to the main thread
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the first executeAsync call creates it; after that, consume, query and buy
     * tasks all share this one fixed pool.
     */
    public ExecutorService executorService;

    // Logging
    public BillingLogger billingLogger;

    // Features
    public boolean productDetailsSupported;
    /**
     * Feature flags read by the request methods. subscriptionsSupported, extraParamsSupported,
     * multiItemPurchaseSupported, productDetailsSupported and offerTokenSupported can each reject
     * a launchBillingFlow call, and oneTimeProductsSupported rejects consumeAsync when false.
     * Several of them also choose the buy request variant and its extras.
     */
    public boolean subscriptionsSupported;
    public boolean subscriptionPendingSupported;
    public boolean oneTimeProductsSupported;
    public boolean priceChangeSupported;
    /**
     * Caller preferences combined with service support: enableOneTimeProducts adds
     * enablePendingPurchases only when oneTimeProductsSupported is also true, and
     * enableSubscriptions likewise needs subscriptionPendingSupported. The extras path
     * dereferences it, so it must not be null there.
     */
    public ExtraParams pendingPurchasesParams;
    /**
     * When true, launchBillingFlow adds enableAlternativeBilling to the buy extras; the listener
     * constructor sets it to false.
     */
    public boolean alternativeBillingEnabled;
    public boolean alternativeBillingSupported;
    public boolean externalOfferSupported;
    public boolean offerTokenSupported;
    public boolean multiItemPurchaseSupported;
    public boolean extraParamsSupported;
    public boolean inAppMessagingSupported;

    /**
     * Creates a client without a purchases listener.
     */
    public BillingClientImpl(ExtraParams pendingPurchasesParams, Context context) {
        // Holds the application context instead of the given one, so an Activity passed in is not
        // kept alive by the client.
        applicationContext = context.getApplicationContext();
        // Seeds billingLogger with a zzgu message built from the version and the package name;
        // logBillingEvent and logBillingDetails rebuild it with billingSourceId before each log.
        zzgt builder = zzgu.zzy();
        builder.zzn(getVersionName());
        builder.zzm(applicationContext.getPackageName());
        billingLogger = new SettingsRepository(applicationContext, (zzgu) builder.zzf());
        zzb.zzk("BillingClient",
                "Billing client should have a valid listener but the provided is null.");
        // PurchasesManager gets no listener from this constructor. Builder.build never reaches it,
        // since build rejects a null listener before choosing the three-argument form.
        purchaseHandler = new PurchasesManager(applicationContext, null, billingLogger);
        this.pendingPurchasesParams = pendingPurchasesParams;
        applicationContext.getPackageName();
    }

    /**
     * Used by Builder.build. A null listener is only logged here, not rejected, and is passed to
     * PurchasesManager as is.
     */
    public BillingClientImpl(ExtraParams pendingPurchasesParams, Context context,
                               PurchasesUpdatedListener listener) {
        applicationContext = context.getApplicationContext();
        zzgt builder = zzgu.zzy();
        builder.zzn(libraryVersion);
        builder.zzm(applicationContext.getPackageName());
        billingLogger = new SettingsRepository(applicationContext, (zzgu) builder.zzf());
        if (listener == null) {
            zzb.zzk("BillingClient",
                    "Billing client should have a valid listener but the provided is null.");
        }
        purchaseHandler = new PurchasesManager(applicationContext, listener, billingLogger);
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.alternativeBillingEnabled = false;
        applicationContext.getPackageName();
    }

    /**
     * Reads the public static VERSION_NAME field of HomeComposables by reflection. Any exception,
     * such as a missing field or a non-String value failing the cast, yields "7.0.0" instead.
     */
    public static String getVersionName() {
        try {
            return (String) HomeComposables.class.getField("VERSION_NAME").get(null);
        } catch (Exception ignored) {
            return "7.0.0";
        }
    }

    /**
     * Answers synchronously, on the caller's thread, for an already connected, connecting or
     * closed client and for each failure to resolve or bind. After a successful bind the listener
     * is not called here.
     */
    @Override
    public final void startConnection(final BillingClientStateListener billingClientStateListener) {
        //If already connected, return.
        if (isReady()) {
            zzb.zzj("BillingClient",
                    "Service connection is valid. No need to re-initialize.");
            logBillingDetails(BillingEventFactory.createDetails(6));
            // Reuses the live connection and reports OK without rebinding; this path logs details
            // rather than an event.
            billingClientStateListener.onBillingSetupFinished(BillingResults.OK);
            return;
        }
        // Event code for the shared failure path at the end: it stays 1 when the first match has
        // no serviceInfo, becomes 39 when bindService returns false, and becomes 41 when no
        // service resolves.
        int eventName = 1;
        // A bind is already in progress, so no second connection is started and the caller gets
        // ALREADY_CONNECTING.
        if (clientState == 1) {
            zzb.zzk("BillingClient",
                    "Client is already in the process of connecting to billing service.");
            BillingResult billingResult = BillingResults.ALREADY_CONNECTING;
            logBillingEvent(BillingEventFactory.createEvent(37, 6, billingResult));
            billingClientStateListener.onBillingSetupFinished(billingResult);
            return;
        }
        // State 3 is final for this method: it returns before touching clientState, so a closed
        // client stays closed and a new instance is needed.
        if (clientState == 3) {
            zzb.zzk("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(38, 6, billingResult));
            billingClientStateListener.onBillingSetupFinished(billingResult);
            return;
        }
        // Set before binding, so that a repeated call lands in the state-1 branch above instead of
        // binding twice.
        clientState = 1;
        zzb.zzj("BillingClient", "Starting in-app billing setup.");
        serviceConnection = new BillingServiceConnection(this, billingClientStateListener);
        // Resolves the billing bind action within the Play Store package only. The first match
        // must also come from that package and name a class before it is bound.
        Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billingServiceIntent.setPackage("com.android.vending");
        List<ResolveInfo> intentServices = applicationContext.getPackageManager()
                .queryIntentServices(billingServiceIntent, 0);
        if (intentServices != null && !intentServices.isEmpty()) {
            ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String className = serviceInfo.name;
                // A foreign package or a missing class name fails here with its own event 40,
                // apart from the shared failure path below.
                if (!"com.android.vending".equals(packageName) || className == null) {
                    zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                    clientState = 0;
                    zzb.zzj("BillingClient", "Billing service unavailable on device.");
                    BillingResult failedBillingResult =
                            BillingResults.BILLING_UNAVAILABLE;
                    logBillingEvent(BillingEventFactory.createEvent(40, 6, failedBillingResult));
                    billingClientStateListener.onBillingSetupFinished(
                            failedBillingResult);
                    return;
                }
                ComponentName component = new ComponentName(packageName, className);
                Intent intent = new Intent(billingServiceIntent);
                intent.setComponent(component);
                intent.putExtra("playBillingLibraryVersion", libraryVersion);
                // On success the method returns with clientState still 1 and leaves the listener
                // with serviceConnection; a refused bind falls through with eventName 39.
                if (applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    zzb.zzj("BillingClient", "Service was bonded successfully.");
                    return;
                } else {
                    zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                    eventName = 39;
                }
            }
        } else {
            eventName = 41;
        }
        // Each failure that reaches this point resets the state to 0, so startConnection can be
        // retried on the same instance.
        clientState = 0;
        zzb.zzj("BillingClient", "Billing service unavailable on device.");
        BillingResult failedBillingResult =
                BillingResults.BILLING_UNAVAILABLE;
        logBillingEvent(BillingEventFactory.createEvent(eventName, 6, failedBillingResult));
        billingClientStateListener.onBillingSetupFinished(failedBillingResult);
    }

    @Override
    public final boolean isReady() {
        // All three conditions must hold: a state of 2 alone is not enough if service or
        // serviceConnection is null.
        return clientState == 2 && service != null && serviceConnection != null;
    }

    /**
     * Returns the launch result synchronously. Failures after the listener check are also passed
     * to sendCallbackResult. OK only means ProxyBillingActivity was started, not that anything was
     * bought.
     */
    @Override
    public final BillingResult launchBillingFlow(final Activity activity,
        final BillingFlowParams originalParams) {

        // Checked before isReady. Unlike the later failures, this one is only returned and never
        // sent to sendCallbackResult.
        if (purchaseHandler == null || purchaseHandler.receiver == null) {
            // Without a purchases listener the billing flow is not launched.
            final BillingResult billingResult = BillingResults.LISTENER_NOT_SET;
            logBillingEvent(BillingEventFactory.createEvent(12, 2, billingResult));
            return billingResult;
        }

        if (!isReady()) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(2, 2, result));
            sendCallbackResult(result);
            return result;
        }

        // Copies the SkuDetails entries into a local list, which the size checks and the extras
        // loop below work on.
        ArrayList<SkuDetails> skuDetails = new ArrayList<>();
        skuDetails.addAll(originalParams.skuDetailsList);
        List<ProductDetailsHolder> productDetailsHolders = originalParams.productDetailsParamsList;
        SkuDetails skuDetailsToBePurchased = (SkuDetails)zzan.zza(skuDetails, (Object)null);
        ProductDetailsHolder productDetailsHolder = (ProductDetailsHolder) zzan.zza(productDetailsHolders, null);
        String type;
        String sku;
        // Takes the product id and type from the SkuDetails entry that zzan.zza yields when there
        // is one, otherwise from the holder's ProductDetails. They feed the type check and both
        // request variants.
        if ((skuDetailsToBePurchased != null)) {
            sku = skuDetailsToBePurchased.getSku();
            type = skuDetailsToBePurchased.getType();
        } else {
            ProductDetails productDetails = productDetailsHolder.productDetails;
            sku = productDetails.productId;
            type = productDetails.productType;
        }
        // Only type "subs" needs subscriptionsSupported; any other type passes this check.
        if (type.equals("subs") && !subscriptionsSupported) {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
            BillingResult billingResult = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
            logBillingEvent(BillingEventFactory.createEvent(9, 2, billingResult));
            sendCallbackResult(billingResult);
            return billingResult;
        }

        UpdateParams updateParams = originalParams.subscriptionUpdateParams;
        // Any account id, profile id or original transaction id, or any nonzero prorationMode,
        // counts. For example, prorationMode 3 with everything else unset makes isSubUpdate true
        // and, without extraParamsSupported, fails with EXTRA_PARAMS_NOT_SUPPORTED.
        boolean isSubUpdate = originalParams.accountId != null || originalParams.obfuscatedProfileId != null
                || updateParams.originalTransactionId != null || updateParams.prorationMode != 0;
        boolean isExtraParamsSet = isSubUpdate || originalParams.requiresExtraParams || originalParams.offerPersonalized;
        if (isExtraParamsSet && !extraParamsSupported) {
            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
            BillingResult billingResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
            logBillingEvent(BillingEventFactory.createEvent(18, 2, billingResult));
            sendCallbackResult(billingResult);
            return billingResult;
        }

        // Only the SkuDetails list is counted here; several ProductDetails holders are not limited
        // by multiItemPurchaseSupported.
        if (skuDetails.size() > 1 && !multiItemPurchaseSupported) {
            zzb.zzk("BillingClient",
                    "Current client doesn't support multi-item purchases.");
            BillingResult billingResult = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
            logBillingEvent(BillingEventFactory.createEvent(19, 2, billingResult));
            sendCallbackResult(billingResult);
            return billingResult;
        }
        if (!productDetailsHolders.isEmpty() && !productDetailsSupported) {
            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            BillingResult billingResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
            logBillingEvent(BillingEventFactory.createEvent(20, 2, billingResult));
            sendCallbackResult(billingResult);
            return billingResult;
        }

        Future result1;
        int logEventName;
        // Without extra params support only sku and type are sent, through a BillingTask; a failed
        // reply on this path is logged with event 80 instead of 78.
        if (!(extraParamsSupported)) {
            logEventName = 80;
            result1 = executeAsync(
                    new BillingTask(this, (Object) sku, (Object) type, 10),
                    5000L, (Runnable) null, mainThreadHandler);
        } else {
            logEventName = 78;
            // Each extra is added only when its value is present, so the service sees no key
            // rather than an empty or zero value.
            Bundle extraParams = new Bundle();
            ExtraParams pendingPurchasesParams = this.pendingPurchasesParams;
            boolean oneTimeProductsSupported = this.oneTimeProductsSupported;
            boolean subscriptionPendingSupported = this.subscriptionPendingSupported;
            boolean pendingPurchasesForOneTimeProductsEnabled = pendingPurchasesParams.enableOneTimeProducts;
            boolean pendingPurchasesForSubscriptionsEnabled = pendingPurchasesParams.enableSubscriptions;
            boolean alternativeBillingEnabled = this.alternativeBillingEnabled;
            String libraryVersion = this.libraryVersion;
            extraParams.putString("playBillingLibraryVersion", libraryVersion);
            int prorationMode = originalParams.subscriptionUpdateParams.prorationMode;
            if (prorationMode != 0) {
                extraParams.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(originalParams.accountId)) {
                extraParams.putString("accountId", originalParams.accountId);
            }
            if (!TextUtils.isEmpty(originalParams.obfuscatedProfileId)) {
                extraParams.putString("obfuscatedProfileId", originalParams.obfuscatedProfileId);
            }
            if (originalParams.offerPersonalized) {
                extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty((String) originalParams.subscriptionUpdateParams.oldPurchaseToken)) {
                extraParams.putString("oldSkuPurchaseToken",
                        (String) originalParams.subscriptionUpdateParams.oldPurchaseToken);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) originalParams.subscriptionUpdateParams.originalTransactionId)) {
                extraParams.putString("originalExternalTransactionId",
                        (String) originalParams.subscriptionUpdateParams.originalTransactionId);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("paymentsPurchaseParams", null);
            }
            // Pending purchases are requested only when both the service flag and the caller's
            // ExtraParams flag are true.
            if (oneTimeProductsSupported && pendingPurchasesForOneTimeProductsEnabled) {
                extraParams.putBoolean("enablePendingPurchases", true);
            }
            if (subscriptionPendingSupported && pendingPurchasesForSubscriptionsEnabled) {
                extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
            }
            // Taken from the field snapshot above, so a change to alternativeBillingEnabled during
            // this call does not affect these extras.
            if (alternativeBillingEnabled) {
                extraParams.putBoolean("enableAlternativeBilling", true);
            }
            // SkuDetails path: the lists built here stay index-aligned with skuDetails, holding
            // empty strings or 0 for missing values. The exception is skuDetailsTokens, which
            // keeps only non-empty tokens.
            if (!skuDetails.isEmpty()) {
                SkuDetails skuDetails2;
                String offerToken;
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                boolean hasSerializedDocId = false;
                Iterator<SkuDetails> iterator = skuDetails.iterator();
                while (iterator.hasNext()) {
                    skuDetails2 = iterator.next();
                    if (!skuDetails2.b.optString("skuDetailsToken").isEmpty())
                        skuDetailsTokens.add(skuDetails2.b.optString("skuDetailsToken"));
                    String offerIdToken = skuDetails2.b.optString("offerIdToken");
                    // Falls back to the offer_id_token key when offerIdToken is empty, so either
                    // key spelling is picked up.
                    offerToken = offerIdToken.isEmpty() ? skuDetails2.b.optString("offer_id_token") : offerIdToken;
                    String offerId = skuDetails2.b.optString("offer_id");
                    int offerType = skuDetails2.b.optInt("offer_type");
                    String serializedDocId = skuDetails2.b.optString("serializedDocid");
                    offerIdTokens.add(offerToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                    serializedDocIds.add(serializedDocId);
                }
                // Each list is sent only if at least one entry has a value. For example, offer ids
                // "a" and "" send SKU_OFFER_ID_LIST ["a", ""], while two empty ids send nothing.
                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (hasOfferIdToken) {
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId) {
                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType) {
                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                if (hasSerializedDocId) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                // The first SKU is already sent as sku and type. Entries from index 1 on go out as
                // additionalSkus with matching types, so three SkuDetails give two additional
                // SKUs.
                if (skuDetails.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetails.size() - 1);
                    for (int i1 = 1; i1 < skuDetails.size(); i1++) {
                        additionalSkus.add(skuDetails.get(i1).getSku());
                        additionalSkuTypes.add(skuDetails.get(i1).getType());
                    }
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }

            } else {
                // ProductDetails path: offer tokens are always sent, one per holder.
                // skuDetailsTokens and serialized doc ids keep only non-empty values, so those two
                // lists need not line up with the holders.
                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsHolders.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsHolders.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                for (int i0 = 0; i0 < productDetailsHolders.size(); i0++) {
                    ProductDetailsHolder holder = (ProductDetailsHolder) productDetailsHolders.get(i0);
                    ProductDetails productDetails = holder.productDetails;
                    if (!productDetails.skuDetailsToken.isEmpty()) {
                        skuDetailsTokens.add(productDetails.skuDetailsToken);
                    }
                    offerIdTokens.add(holder.offerToken);
                    if (!TextUtils.isEmpty(productDetails.serializedDocId)) {
                        serializedDocIds.add(productDetails.serializedDocId);
                    }
                    // Index 0 is the main product already passed as sku and type; later holders
                    // become additional SKUs.
                    if (i0 > 0) {
                        additionalSkus.add(((ProductDetailsHolder)
                                productDetailsHolders.get(i0)).productDetails.productId);
                        additionalSkuTypes.add(((ProductDetailsHolder)
                                productDetailsHolders.get(i0)).productDetails.productType);
                    }
                }
                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // A ProductDetails purchase always sets this key, so it always needs
            // offerTokenSupported. A SkuDetails purchase needs it only when some offer token was
            // found.
            if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !offerTokenSupported) {
                BillingResult billingResult = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                logBillingEvent(BillingEventFactory.createEvent(21, 2, billingResult));
                sendCallbackResult(billingResult);
                return billingResult;
            }

            boolean hasPackageName;
            // The package name comes from the SkuDetails JSON first, else from the ProductDetails
            // JSON. hasPackageName later decides whether the priceChangeSupported variant can be
            // chosen.
            if (skuDetailsToBePurchased != null
                    && !TextUtils.isEmpty(skuDetailsToBePurchased.b.optString("packageName"))) {
                extraParams.putString("skuPackageName",
                        skuDetailsToBePurchased.b.optString("packageName"));
                hasPackageName = true;
            } else if (productDetailsHolder == null
                    || TextUtils.isEmpty(productDetailsHolder.productDetails.json.optString("packageName"))) {
                hasPackageName = false;
            } else {
                extraParams.putString("skuPackageName",
                        productDetailsHolder.productDetails.json.optString("packageName"));
                hasPackageName = true;
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("accountName", null);
            }

            // A PROXY_PACKAGE extra on the launching activity's intent is forwarded together with
            // that package's versionName. A null intent is only logged, and the flow continues.
            Intent intent = activity.getIntent();
            if (intent == null) {
                zzb.zzk("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                extraParams.putString("proxyPackage", stringExtra);
                try {
                    extraParams.putString(
                            "proxyPackageVersion",
                            applicationContext
                                    .getPackageManager()
                                    .getPackageInfo(stringExtra, 0)
                                    .versionName);
                } catch (PackageManager.NameNotFoundException packageNameNotFoundException) {
                    // A proxy package that PackageManager cannot find does not abort the flow; its
                    // version is sent as a fixed marker string.
                    extraParams.putString("proxyPackageVersion", "package not found");
                }
            }

            // The request variant depends on the features the service supports.
            int buyService = this.productDetailsSupported && !productDetailsHolders.isEmpty() ? 17
                    : this.priceChangeSupported && hasPackageName ? 15
                    : this.oneTimeProductsSupported ? 9 : 6;
            // buyService above is chosen in order: 17 if ProductDetails are supported and given,
            // else 15 if priceChangeSupported and a package name was found, else 9 if
            // oneTimeProductsSupported, else 6. For example, a SkuDetails purchase with a package
            // name on a service with priceChangeSupported gets 15.
            result1 = executeAsync(
                    new BuyIntentCallable(this, buyService, sku, type, originalParams, extraParams),
                    5000L,
                    (Runnable) null, mainThreadHandler);
        }
        try {
            // executeAsync returns null when submission throws; this is reported as
            // SERVICE_DISCONNECTED with event 25.
            if (result1 == null) {
                final BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
                logBillingEvent(BillingEventFactory.createEvent(25, 2, billingResult));
                sendCallbackResult(billingResult);
                return billingResult;
            }
            int responseCode;
            String debugMessage;
            // Blocks the calling thread for up to 5000 ms; the runnable posted by executeAsync is
            // due at 4750 ms, slightly earlier.
            Bundle result2 = (Bundle) result1.get(5000L, TimeUnit.MILLISECONDS);
            responseCode = zzb.zzb(result2, "BillingClient");
            debugMessage = zzb.zzg(result2, "BillingClient");
            // A nonzero code from the reply is wrapped with its debug message and returned. The
            // event logged is 23 when a Bundle came back and logEventName otherwise.
            if (responseCode != 0) {
                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                BillingResult billingResult = BillingResults.create(responseCode, debugMessage);
                logBillingEvent(
                        BillingEventFactory.createEvent(
                                result2 != null ? 23 : logEventName, 2, billingResult));
                sendCallbackResult(billingResult);
                return billingResult;
            }
            // Only a zero response code gets here; the PendingIntent from the reply is handed to
            // ProxyBillingActivity, started from the caller's activity.
            Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent)result2.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        } catch (TimeoutException | CancellationException timeoutException) {
            zzb.zzl("BillingClient",
                    "Time out while launching billing flow. Try to reconnect", timeoutException);
            BillingResult billingResult = BillingResults.SERVICE_TIMEOUT;
            logBillingEvent(BillingEventFactory.createEvent(4, 2, billingResult));
            sendCallbackResult(billingResult);
            return billingResult;
        } catch (Exception exception) {
            zzb.zzl("BillingClient",
                    "Exception while launching billing flow. Try to reconnect",  exception);
            BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(5, 2, billingResult));
            sendCallbackResult(billingResult);
            return billingResult;
        }
        return BillingResults.OK;
    }

    /**
     * Checks the connection, a non-empty purchase token and oneTimeProductsSupported, in that
     * order, and answers each failure synchronously. Once the task is submitted, this method does
     * not call the listener; the BillingTask and the timeout runnable both get it.
     */
    @Override
    public final void consumeAsync(
        final ConsumeParams consumeParams,
        final ConsumeResponseListener listener) {

        if (!isReady()) {
            final BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(2, 3, billingResult));
            listener.onConsumeResponse(billingResult);
            return;
        }

        if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
            final BillingResult billingResult = BillingResults.INVALID_PURCHASE_TOKEN;
            logBillingEvent(BillingEventFactory.createEvent(26, 3, billingResult));
            listener.onConsumeResponse(billingResult);
            return;
        }

        if (!oneTimeProductsSupported) {
            final BillingResult billingResult = BillingResults.ONE_TIME_NOT_SUPPORTED;
            logBillingEvent(BillingEventFactory.createEvent(27, 3, billingResult));
            listener.onConsumeResponse(billingResult);
            return;
        }

        // Runs on the pool with a 30000 ms budget. The timeout runnable is posted to the caller's
        // Looper thread if it has one, else to the main thread.
        Future future =
                executeAsync(
                        new BillingTask(
                                this, consumeParams,
                                listener, 11),
                        30000L,
                        new j_2(this, listener, 20),
                        getRequestHandler());

        // A failed submission is reported through getCurrentErrorResult: SERVICE_DISCONNECTED when
        // the state is 0 or 3, ERROR otherwise.
        if (future == null) {
            BillingResult result = getCurrentErrorResult();
            logBillingEvent(BillingEventFactory.createEvent(25, 3, result));
            listener.onConsumeResponse(result);
        }
    }

    /**
     * Follows the same sequence as consumeAsync, but for SkuDetails; each synchronous failure
     * gives the listener zzai.zzk() as its list.
     */
    public final void querySkuDetailsAsync(
        final String skuType,
        final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            final BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(2, 9, billingResult));
            listener.onSkuDetailsResponse(billingResult, zzai.zzk());
            return;
        }

        // TextUtils.isEmpty covers both null and "", so either is rejected before any task is
        // queued.
        if (TextUtils.isEmpty(skuType)) {
            zzb.zzk("BillingClient", "Please provide a valid product type.");
            final BillingResult billingResult = BillingResults.INVALID_PRODUCT_TYPE;
            logBillingEvent(BillingEventFactory.createEvent(50, 9, billingResult));
            listener.onSkuDetailsResponse(billingResult, zzai.zzk());
            return;
        }

        Future output =
                executeAsync(
                        new BillingTask(
                                (Object) this,
                                skuType,
                                (Object) listener, 8),
                        30000L,
                        new j_2(this, listener, 16),
                        getRequestHandler());
        if (output == null) {
            BillingResult result = getCurrentErrorResult();
            logBillingEvent(BillingEventFactory.createEvent(25, 9, result));
            listener.onSkuDetailsResponse(result, zzai.zzk());
        }
    }

    /**
     * Unlike querySkuDetailsAsync, it does not check skuType, and each synchronous failure passes
     * a null list to the listener.
     */
    public final void queryPurchaseHistoryAsync(
        final String skuType,
        final PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            final BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(2, 11, billingResult));
            listener.onPurchaseHistoryResponse(billingResult, null);
            return;
        }

        Future output =
                executeAsync(
                        new BillingTask(
                                (Object) this, skuType, (Object) listener, 9),
                        30000L,
                        new j_2(this, listener, 17),
                        getRequestHandler());
        if (output == null) {
            BillingResult result = getCurrentErrorResult();
            logBillingEvent(BillingEventFactory.createEvent(25, 11, result));
            listener.onPurchaseHistoryResponse(result, null);
        }
    }

    /**
     * Needs productDetailsSupported as well as a connection. Each synchronous failure passes a new
     * empty ArrayList, never null.
     */
    @Override
    public final void queryProductDetailsAsync(
        final ProductKeyList productKeyList,
        final ProductDetailsResponseListener listener) {
        if (!isReady()) {
            final BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
            logBillingEvent(BillingEventFactory.createEvent(2, 7, billingResult));
            listener.onProductDetailsResponse(billingResult, new ArrayList<>());
            return;
        }

        if (!productDetailsSupported) {
            zzb.zzk("BillingClient", "Querying product details is not supported.");
            final BillingResult billingResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
            logBillingEvent(BillingEventFactory.createEvent(20, 7, billingResult));
            listener.onProductDetailsResponse(billingResult, new ArrayList<>());
            return;
        }

        final Future output = executeAsync(new BillingTask(this, productKeyList, listener, 7),
                30000L,
                new j_2(this, listener, 18), getRequestHandler());

        if (output == null) {
            BillingResult result = getCurrentErrorResult();
            logBillingEvent(BillingEventFactory.createEvent(25, 7, result));
            listener.onProductDetailsResponse(result, new ArrayList<>());
        }
    }

    /**
     * Chooses where timeout runnables run: a new Handler on the calling thread's Looper if it has
     * one, otherwise the main-thread handler. A plain worker thread without a Looper therefore
     * gets the main thread.
     */
    public final Handler getRequestHandler() {
        return Looper.myLooper() == null ? mainThreadHandler : new Handler(Looper.myLooper());
    }

    /**
     * Posts a runnable built from the result to the main thread. It posts nothing if the current
     * thread was interrupted, and Thread.interrupted also clears that flag.
     */
    public final void sendCallbackResult(BillingResult result) {

        if (Thread.interrupted()) {
            return;
        }
        j_2 runnableToPost =
                new j_2(this, result, 19);
        mainThreadHandler.post(runnableToPost);
    }

    /**
     * Chooses the failure reported when executeAsync returns null: disconnected or closed states
     * give SERVICE_DISCONNECTED, while connecting or connected give ERROR.
     */
    public final BillingResult getCurrentErrorResult() {
        return (clientState == 0
                || clientState == 3)
                ? BillingResults.SERVICE_DISCONNECTED
                : BillingResults.ERROR;
    }

    /**
     * Returns null, after logging, when submit throws, and callers treat null as a failed request.
     * Otherwise a runnable combining the future and timeoutRunnable is posted after 95% of
     * timeoutMillis: 28500 ms for 30000, 4750 ms for 5000.
     */
    public final Future executeAsync(Callable callable, long timeoutMillis, Runnable timeoutRunnable, Handler handler) {
        if (executorService == null) {
            // Created on the first call; later calls reuse the same pool.
            executorService = Executors.newFixedThreadPool(zzb.zza_3, new BillingThreadFactory());
        }

        Future future;
        try {
            future = executorService.submit(callable);
        } catch (Exception exception) {
            zzb.zzl("BillingClient", "Async task throws exception!", exception);
            return null;
        }
        Runnable cancelFutureRunnable = new j_2(future, timeoutRunnable, 21);
        handler.postDelayed(cancelFutureRunnable, (long) (timeoutMillis * 0.95));
        return future;
    }

    /**
     * Rebuilds logger.first through a zzgt builder with billingSourceId set, so each event carries
     * the current source id. Any Throwable is logged and swallowed, so a logging failure never
     * ends a billing call.
     */
    public final void logBillingEvent(zzga eventDetails) {
        SettingsRepository logger = (SettingsRepository) billingLogger;
        try {
            zzgt builder = (zzgt) ((zzgu) logger.first).zzi();
            builder.zzl(billingSourceId);
            logger.first = (zzgu) builder.zzf();
            logger.logEvent(eventDetails);
        } catch (Throwable throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", throwable);
        }
    }

    /**
     * Same rebuild as logBillingEvent, used for the details record that startConnection logs when
     * the client is already connected.
     */
    public final void logBillingDetails(zzge serviceDetails) {
        SettingsRepository logger = (SettingsRepository) billingLogger;
        try {
            zzgt builder = (zzgt) ((zzgu) logger.first).zzi();
            builder.zzl(billingSourceId);
            logger.first = (zzgu) builder.zzf();
            logger.logDetails(serviceDetails);
        } catch (Throwable throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", throwable);
        }
    }
}
