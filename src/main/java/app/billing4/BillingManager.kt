/*
 * Connects to Google Play Billing, loads product details and reconciles the user's current
 * purchases and purchase history. Results go out through callbacks such as
 * onAvailableProductsUpdated, onPurchaseUpdated, onSubscriptionUpdated and onHistoryUpdated. After
 * a successful setup, two coroutines start on the supervisor scope with no ordering between them:
 * refreshLists fills productDetailsMap from three configured lists, and notifyOkStatus leads to
 * syncPurchases. syncPurchases processes current purchases, then fetches history. Granting a
 * purchase requires its details already in productDetailsMap. Processing stores purchase tokens in
 * purchaseTokens, which runWhenReady later reads.
 */
package app.billing4

import android.content.Context
import android.os.SystemClock
import app.billing.BillingBridge
import app.billing.product.InAppProduct
import app.billing.product.InAppPurchase
import app.billing.product.PeriodSettings
import app.billing.product.ProductId
import app.billing.product.PurchaseHistory
import app.billing.product.PurchaseToken
import app.billing.product.SubscriptionProduct
import app.config.ConfigHolder
import app.debug.banner.FlowUtils
import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import app.navigation.StateFlowFactory
import app.activity.ActivityProvider
import billing3.DeferredBillingListener
import billing3.ProductDetailsResult
import billing3.queryPurchaseHistory
import billing3.queryPurchasesAsync
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Основной менеджер подписок и покупок
 * 
 * Обеспечивает работу с BillingClient, покрывает задачи:
 * - инициализация
 * - проверка покупок, приобретения
 * - синхронизация
 * - работа с продуктами, проверка активности подписок
 * - взаимодействие с другими модулями
 */
public class BillingManager(
    private val context: Context,
    val activityProvider: ActivityProvider,
    val productProvider: ConfigHolder,
    ioDispatcher: DefaultDispatcher,
    private val bridge: BillingBridge
) : BillingService, BillingBridge by bridge {

    // Используем CoroutineScope на базе IO диспетчера
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    // Словарь продуктов
    val productDetailsMap: MutableMap<ProductId, ProductDetails> = mutableMapOf()

    // StateFlow для отслеживания состояния
    val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Последнее время подключения (в миллисекундах)
    val connectTimeMillis = AtomicLong(0)

    // Токены покупок для каждого продукта
    private val purchaseTokens: MutableMap<ProductId, PurchaseToken> = mutableMapOf()

    // Клиент биллинга
    val billingClient: BillingClient

    init {
        // The listener receives this manager, so purchase updates reported by the client can be
        // handed back to it.
        val purchaseListener = PurchasesUpdateListener(this)
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        // Отложенные покупки разовых продуктов обязательны для клиента (build() проверяет)
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases(pendingPurchasesParams).setListener(purchaseListener).build()
    }

    // Проверка готовности к подключению
    fun isReady(): Boolean {
        // Every query method checks this first and gives up with null or an early return instead
        // of waiting for a connection.
        return billingClient.isReady
    }

    // Выполнение операции только если billingClient готов
    fun runWhenReady(productId: String, offerId: String, callback: (String?) -> Unit) {
        // When not ready, callback runs synchronously with null on the caller's thread; otherwise
        // it runs later inside a coroutine on scope's dispatcher.
        if (!isReady()) {
            timber.log.Timber.d("")
            callback(null)
            return
        }

        scope.launch {
            lookupProduct(productId, callback, offerId)
        }
    }

    // Детали продукта для запуска покупки: из словаря или запросом к BillingClient
    fun queryProductDetails(productId: String, productType: String, callback: (ProductDetails) -> Unit) {
        // Forwards this manager, the ID, callback and product type to ProductLookupCoroutine
        // without a readiness check of its own.
        ProductLookupCoroutine(this, productId, callback, productType).run()
    }

    // Передача сохранённого токена покупки продукта в callback
    private fun lookupProduct(productId: String, callback: (String?) -> Unit, offerId: String) {
        timber.log.Timber.d("")
        // Gives null until processPurchases has stored a token for this product, which needs a
        // PURCHASED purchase whose details were already loaded.
        callback(purchaseTokens[ProductId(productId)]?.value)
    }

    // Проверка наличия продукта по productId
    fun hasProduct(productId: ProductId): Boolean {
        // loadPurchaseMap keys entries by label(), so this finds a purchase's product only when
        // label() equals that product ID.
        return productDetailsMap.containsKey(productId) && productDetailsMap[productId] != null
    }

    // Обработка завершения настройки BillingClient
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode

        timber.log.Timber.d("")

        // Code 0 is BillingResponseCode.OK; only then is the connection time recorded and the
        // product lists refreshed.
        if (responseCode == 0) {
            // elapsedRealtime counts milliseconds since boot, including deep sleep, so wall-clock
            // changes do not affect it; nothing resets it on disconnect.
            connectTimeMillis.set(SystemClock.elapsedRealtime())

            // This runs concurrently with the sync launched below, so purchases may be processed
            // before productDetailsMap is filled; those fail hasProduct and are only logged.
            scope.launch {
                refreshLists()
            }
        }

        // Launched for every response code, so OkStatusNotifier also sees failed setups.
        scope.launch {
            notifyOkStatus(billingResult)
        }
    }

    // Обработка отключения BillingClient
    override fun onBillingServiceDisconnected() {
        // Only logs: connectedState and connectTimeMillis keep their values and no reconnection
        // starts here.
        timber.log.Timber.d("")
    }

    // Обработка ответа с деталями продуктов
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        timber.log.Timber.d("")

        // Details are stored asynchronously; a retryable code is only warned about and nothing is
        // retried from here.
        if (billingResult.responseCode == 0) {
            timber.log.Timber.d("")
            
            if (productDetailsList.isNotEmpty()) {
                scope.launch {
                    loadPurchaseMap(productDetailsList)
                }
            } else {
                timber.log.Timber.d("")
                timber.log.Timber.e("")
            }
        } else if (StateFlowFactory.isRetryable(billingResult.responseCode)) {
            timber.log.Timber.w("")
        } else {
            timber.log.Timber.d("")
        }
    }

    // Обновление списков продуктов
    private suspend fun refreshLists() {
        // Один запрос на каждый тип продуктов: разовые пожизненные, подписки, разовые
        refreshPurchases(productProvider.primaryList as List<Pair<String, String>>)
        // The casts are unchecked: an element that is not a String pair fails with
        // ClassCastException only when refreshPurchases destructures it.
        refreshPurchases(productProvider.secondaryList as List<Pair<String, String>>)
        refreshPurchases(productProvider.tertiaryList as List<Pair<String, String>>)
    }

    // Сохранение деталей продуктов и передача доступных продуктов
    private fun loadPurchaseMap(productDetailsList: List<ProductDetails>) {
        val availableProducts = ArrayList<PeriodSettings>()
        for (productDetails in productDetailsList) {
            val product = FlowUtils.toPeriodSettings(productDetails)
            // Keyed by the converted settings' label, not by productDetails' own ID; a later entry
            // with the same label replaces the earlier one.
            productDetailsMap[ProductId(product.label())] = productDetails
            availableProducts.add(product)
        }
        // Reports only this batch, so every batch of details triggers its own
        // onAvailableProductsUpdated call.
        onAvailableProductsUpdated(availableProducts)
    }

    // Уведомление о завершении настройки
    private fun notifyOkStatus(billingResult: BillingResult) {
        // The notifier runs synchronously for every response code before any sync is launched.
        OkStatusNotifier(this, billingResult).run()
        if (billingResult.responseCode == 0) {
            timber.log.Timber.d("")
            
            scope.launch {
                syncPurchases()
            }
        } else {
            timber.log.Timber.d("")
        }
    }

    // Проверка покупок: выдача продуктов, подтверждение и сохранение токенов
    suspend fun processPurchases(
        purchases: List<Purchase>?,
        isSuccess: Boolean = false,
        callback: suspend () -> Unit = {}
    ) {
        // Empty input runs callback once at once; otherwise callback runs only inside
        // acknowledgePurchase, once per purchase acknowledged, and not at all if none needed it.
        if (purchases.isNullOrEmpty()) {
            callback()
            return
        }

        for (purchase in purchases) {
            val isPurchase = (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
            // Only the first product of a multi-product purchase is used, both for lookups and as
            // the token key.
            val sku = ProductId(purchase.products[0])
            val hasProduct = hasProduct(sku)

            timber.log.Timber.d("")
            timber.log.Timber.d("")
            timber.log.Timber.d("")
            timber.log.Timber.d("")
            timber.log.Timber.d("")

            // Pending purchases and products without loaded details go to the else branch: nothing
            // is granted, acknowledged or stored.
            if (isPurchase && hasProduct) {
                val productDetails = productDetailsMap[ProductId(purchase.products.first())]
                val periodSettings: PeriodSettings? = if (productDetails != null) {
                    FlowUtils.toPeriodSettings(productDetails)
                } else {
                    null
                }

                // A PeriodSettings subtype other than these two matches no branch and is not
                // reported, yet it is still acknowledged and its token stored below.
                when (periodSettings) {
                    is InAppProduct -> {
                        timber.log.Timber.d("")
                        onPurchaseUpdated(periodSettings, isSuccess)
                    }
                    is SubscriptionProduct -> {
                        timber.log.Timber.d("")
                        onSubscriptionUpdated(periodSettings, isSuccess)
                    }
                    null -> {
                        timber.log.Timber.d("")
                    }
                }

                timber.log.Timber.d("")
                timber.log.Timber.d("")
                timber.log.Timber.d("")
                timber.log.Timber.d("")
                // acknowledgePurchase suspends until the client answers, so purchases are
                // acknowledged one at a time in list order.
                if (!purchase.isAcknowledged && periodSettings != null) {
                    acknowledgePurchase(purchase.purchaseToken, callback)
                }
                // Stored even for already acknowledged purchases, replacing any earlier token for
                // the same product.
                purchaseTokens[ProductId(purchase.products.first())] = PurchaseToken(purchase.purchaseToken)
            } else {
                timber.log.Timber.e("")
            }
            timber.log.Timber.d("")
        }
    }

    // Подтверждение покупки
    private suspend fun acknowledgePurchase(purchaseToken: String?, callback: suspend () -> Unit) {
        timber.log.Timber.d("")
        // A null token throws IllegalArgumentException before any client call.
        require(purchaseToken != null) { "Purchase token must be set" }

        val consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

        val deferredResult = CompletableDeferred<Any>()
        // The coroutine suspends until DeferredBillingListener completes deferredResult; the value
        // it completes with is not inspected before callback runs.
        billingClient.acknowledgePurchase(consumeParams, DeferredBillingListener(deferredResult))
        deferredResult.await()
        timber.log.Timber.d("")
        callback()
    }

    // Журналирование истории разовых покупок
    private fun logInappHistory(purchaseHistory: List<*>) {
        purchaseHistory.forEach { _ ->
            timber.log.Timber.d("")
        }
    }

    // Запрос всех покупок
    private suspend fun queryAllPurchases(): AnimationProgress? {
        if (!isReady()) {
            timber.log.Timber.d("")
            return null
        }

        timber.log.Timber.d("")
        val allPurchases = mutableListOf<PurchaseHistory>()

        // Обработка покупок внутри приложения (INAPP)
        val inappParams = QueryPurchaseHistoryParams.newBuilder().setProductType("inapp").build()

        val inappResult = billingClient.queryPurchaseHistory(inappParams)
        timber.log.Timber.d("")
        val inappPurchases = inappResult.purchaseHistoryRecordList

        // A failed in-app query adds no records but does not stop the subscription query.
        if (inappResult.billingResult.responseCode == 0) {
            timber.log.Timber.d("")
            if (!inappPurchases.isNullOrEmpty()) {
                allPurchases.addAll(FlowUtils.tagPurchases("inapp", inappPurchases))
                timber.log.Timber.d("")
                // Logging is launched separately so it does not delay the subscription query.
                scope.launch {
                    logInappHistory(inappPurchases)
                }
            }
        }

        // Обработка подписок (SUBS)
        val subsParams = QueryPurchaseHistoryParams.newBuilder().setProductType("subs").build()

        val subsResult = billingClient.queryPurchaseHistory(subsParams)
        timber.log.Timber.d("")
        val subsPurchases = subsResult.purchaseHistoryRecordList

        if (subsResult.billingResult.responseCode == 0) {
            timber.log.Timber.d("")
            if (!subsPurchases.isNullOrEmpty()) {
                allPurchases.addAll(FlowUtils.tagPurchases("subs", subsPurchases))
                timber.log.Timber.d("")
            }
        }

        timber.log.Timber.d("")
        timber.log.Timber.d("")

        // Called even when both queries failed, in which case observers receive an empty list.
        onHistoryUpdated(allPurchases)

        // Успех определяется по запросу разовых покупок
        val inappQuerySuccess = inappResult.billingResult.responseCode == 0
        val inappSuccess = allPurchases.any { it.type == InAppPurchase.instance }

        timber.log.Timber.d("")

        // The subscription response code affects neither flag; a failed in-app query always makes
        // the first flag false.
        return AnimationProgress(inappQuerySuccess, inappSuccess)
    }

    // Проверка статуса покупки
    private suspend fun checkPurchaseStatus(): AnimationProgress? {
        timber.log.Timber.d("")

        if (!isReady()) {
            timber.log.Timber.d("")
            return null
        }

        val inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build()

        val inappResult = billingClient.queryPurchasesAsync(inappParams)
        timber.log.Timber.d("")
        timber.log.Timber.d("")
        // Current in-app purchases are processed and acknowledged before subscriptions are
        // queried, with isSuccess true and the default no-op callback.
        processPurchases(inappResult.purchasesList, isSuccess = true)

        val subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()

        val subsResult = billingClient.queryPurchasesAsync(subsParams)
        timber.log.Timber.d("")
        timber.log.Timber.d("")
        processPurchases(subsResult.purchasesList, isSuccess = true)

        val inappSuccess = inappResult.billingResult.responseCode == 0
        val subsSuccess = subsResult.billingResult.responseCode == 0

        // Example: in-app OK with an empty list and subs failing gives (true, false); a purchase
        // of either type in any state, pending included, makes the second flag true.
        val isEnabled = inappSuccess || subsSuccess
        val isTrial = inappResult.purchasesList.isNotEmpty() || subsResult.purchasesList.isNotEmpty()

        return AnimationProgress(isEnabled, isTrial)
    }

    // Проверка активных подписок
    suspend fun syncPurchases() {
        timber.log.Timber.d("")
        
        // Current purchases are granted and acknowledged before history is fetched; a null from
        // either step means the client was not ready and ends the sync silently.
        val statusResult = checkPurchaseStatus()
        if (statusResult === null) return
        
        val queryResult = queryAllPurchases()
        if (queryResult === null) return
        
        timber.log.Timber.d("")
        timber.log.Timber.d("")
        
        // refreshSubscriptions runs only when both steps succeed and neither reports purchases,
        // for example a connected user with no owned items and no in-app history.
        if (statusResult.isSuccessful && queryResult.isSuccessful) {
            timber.log.Timber.d("")
            
            if (!statusResult.hasPurchases && !queryResult.hasPurchases) {
                timber.log.Timber.d("")
                refreshSubscriptions()
            }
        }
        
        timber.log.Timber.d("")
    }

    // Запрос деталей продуктов
    private suspend fun refreshPurchases(subsList: List<Pair<String, String>>) {
        if (!isReady()) {
            timber.log.Timber.d("")
            return
        }

        // All pairs go into one request; the second element of each pair is passed as the product
        // type.
        val productListBuilder = subsList.map { (productId, productType) ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        }
        val productParams = QueryProductDetailsParams.newBuilder().setProductList(productListBuilder).build()

        timber.log.Timber.d("")

        val deferredResult = CompletableDeferred<Any>()
        billingClient.queryProductDetailsAsync(productParams, DeferredBillingListener(deferredResult))

        // The cast requires the listener to complete with a ProductDetailsResult, otherwise
        // ClassCastException is thrown here.
        val result = deferredResult.await() as ProductDetailsResult

        timber.log.Timber.d("")

        if (result.billingResult.responseCode == 0) {
            timber.log.Timber.d("")
            
            val productDetailsList = result.productDetailsList
            if (!productDetailsList.isNullOrEmpty()) {
                // Launched rather than awaited, so refreshLists can return before
                // productDetailsMap holds this batch.
                scope.launch {
                    loadPurchaseMap(productDetailsList)
                }
            } else {
                timber.log.Timber.d("")
                timber.log.Timber.e("")
            }
        } else if (StateFlowFactory.isRetryable(result.billingResult.responseCode)) {
            timber.log.Timber.w("")
        } else {
            timber.log.Timber.d("")
        }
    }
}
