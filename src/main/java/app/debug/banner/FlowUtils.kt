package app.debug.banner

import androidx.compose.runtime.State
import app.billing.product.PeriodSettings
import app.billing.product.ProductDetailsMapper
import app.billing.product.PurchaseHistory
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flowOf as flowOfValues

/**
 * Flow operators and preference edits under the names their callers use.
 *
 * Several names stand for one operator: [onEach], [transformFlow], [withAction], [withEach],
 * [attach] and [mapFlow] run an action on every value and pass it on; [transform],
 * [pipe], [createFlow] and [mapSplashFlow] map every value; [first], [awaitFirst] and
 * [firstValue] take the first value; [combine], [combineFlows], [combineStates], [combineFour]
 * and [combineAll] combine the latest values. [toFlow], [wrap], [wrapFlow], [adapt],
 * [adaptFlow], [asFlow], [asEventFlow], [asConfigFlow] and [observe] hand a flow on as a plain
 * [Flow]; [toFlow] of a value that is not a flow gives a flow of that one value.
 *
 * Overloads that take a `FunctionN` accept a compiled suspend lambda (a `SuspendLambda` written
 * in Java) where Kotlin code passes one; they run it as the suspend function it is.
 */
@Suppress("UNCHECKED_CAST")
object FlowUtils {

    // Preferences

    /**
     * Applies [transform] to the preferences in [dataStore] in one atomic write and returns the
     * preferences written.
     */
    suspend fun edit(dataStore: DataStore<*>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        (dataStore as DataStore<Preferences>).edit(transform)

    @JvmName("editFunction")
    suspend fun edit(
        dataStore: DataStore<*>,
        transform: Function2<MutablePreferences, Continuation<Unit>, Any?>,
    ): Preferences = edit(dataStore, transform as suspend (MutablePreferences) -> Unit)

    suspend fun editPreferences(
        dataStore: DataStore<*>,
        transform: suspend (MutablePreferences) -> Unit,
    ): Preferences = edit(dataStore, transform)

    @JvmName("editPreferencesFunction")
    suspend fun editPreferences(
        dataStore: DataStore<*>,
        transform: Function2<MutablePreferences, Continuation<Unit>, Any?>,
    ): Preferences = edit(dataStore, transform as suspend (MutablePreferences) -> Unit)

    // Terminal operators

    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /** Collects [flow] until it completes, ignoring its values. */
    suspend fun collect(flow: Flow<*>) = flow.collect()

    /** Collects [flow] until it completes, ignoring its values. */
    suspend fun collectFlow(flow: Flow<*>) = flow.collect()

    /** Collects [flow] until it completes, ignoring its values. */
    suspend fun collectAll(flow: Flow<*>) = flow.collect()

    /** A state flow of the latest value of [flow], shared in [scope] as [started] says. */
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    // Sources and plain views

    /** A flow of the single value [value]. */
    fun <T> flowOf(value: T): Flow<T> = flowOfValues(value)

    /** A flow of the single value [value]. */
    fun <T> flowOfValue(value: T): Flow<T> = flowOfValues(value)

    /** A flow of the single value [value], for a value that is not a flow already. */
    fun <T> toFlow(value: T): Flow<T> = flowOfValues(value)

    fun <T> toFlow(flow: Flow<T>): Flow<T> = flow

    fun <T> wrap(flow: Flow<T>): Flow<T> = flow

    fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow

    fun <T> adapt(flow: Flow<T>): Flow<T> = flow

    fun <T> adaptFlow(flow: Flow<T>): Flow<T> = flow

    fun <T> asFlow(flow: Flow<T>): Flow<T> = flow

    fun <T> asEventFlow(flow: Flow<T>): Flow<T> = flow

    fun <T> observe(flow: Flow<T>): Flow<T> = flow

    fun <T> asConfigFlow(flow: Flow<T>): Flow<T> = flow

    /** [value] itself, as the result of a suspend step. */
    fun <T> wrapResult(value: T): T = value

    // Intermediate operators

    /** [flow] without values equal to the one before. */
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** [flow] without values equal to the one before. */
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    fun <T> onEach(action: suspend (T) -> Unit, source: Flow<T>): Flow<T> = source.onEach(action)

    fun <T> transformFlow(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    @JvmName("transformFlowFunction")
    fun <T> transformFlow(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<T>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    fun <T> withAction(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    @JvmName("withActionFunction")
    fun <T> withAction(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<T>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    fun <T> withEach(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    fun <T> attach(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    @JvmName("attachFunction")
    fun <T> attach(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<T>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    fun <T> mapFlow(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    @JvmName("mapFlowFunction")
    fun <T> mapFlow(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<T>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    /**
     * Follows the flow that [transform] gives for the latest value of [flow], dropping the flow of
     * the value before (flatMapLatest): each stage of the theme sync chain maps a value to a flow.
     * [flow] may be a Java flow of unknown value type; its values must be [T]s.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> map(transform: suspend (T) -> Flow<R>, flow: Flow<*>): Flow<R> = (flow as Flow<T>).flatMapLatest(transform)

    /** [map] with a compiled suspend lambda (a `SuspendLambda` written in Java) as the transform. */
    @JvmName("mapFunction")
    fun map(transform: Function2<*, *, *>, flow: Flow<*>): Flow<Any?> =
        map(transform as suspend (Any?) -> Flow<Any?>, flow)

    fun <T, R> transform(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    fun <T, R> pipe(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    fun <T, R> createFlow(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    fun <T, R> mapSplashFlow(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    /**
     * For every value of [flow], [transform] emits into the result; a new value cancels the
     * transform still running for the one before.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> transformLatest(transform: suspend FlowCollector<R>.(T) -> Unit, flow: Flow<T>): Flow<R> =
        flow.transformLatest(transform)

    /**
     * Follows the flow that [transform] gives for the latest value of [flow], dropping the flow
     * of the value before.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> flatMapWith(transform: suspend (T) -> Flow<R>, flow: Flow<T>): Flow<R> = flow.flatMapLatest(transform)

    /**
     * Starts collecting [flow] in the background, in a child of the calling coroutine, and suspends
     * until its first value; the result holds the latest value (a [StateFlow]: repeats are dropped).
     */
    suspend fun <T> startInBackgroundBlocking(flow: Flow<T>): StateFlow<T> =
        flow.stateIn(CoroutineScope(currentCoroutineContext()))

    /** [flow], with everything upstream run in [context]. */
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** [flow] mapped by [transform], both run in [context]. */
    fun <T, R> flowOn(flow: Flow<T>, context: CoroutineContext, transform: suspend (T) -> R): Flow<R> =
        flow.map(transform).flowOn(context)

    // Combining

    fun <T1, T2, R> combine(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow, flow2, transform)

    @JvmName("combineFunction")
    fun <T1, T2, R> combine(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        transform: Function3<T1, T2, Continuation<R>, Any?>,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, transform as suspend (T1, T2) -> R)

    fun <T1, T2, T3, R> combine(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        transform: suspend (T1, T2, T3) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, transform)

    fun <T1, T2, R> combineFlows(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
        kotlinx.coroutines.flow.combine(flow, flow2, transform)

    /** The latest value of [flow] and of [flow2] (its saved type) under the remote config key [tag]. */
    fun <T1, T2> combineFlows(flow: Flow<T1>, flow2: Flow<T2>, tag: String): Flow<Triple<String, T1, T2>> =
        kotlinx.coroutines.flow.combine(flow, flow2) { value, savedType -> Triple(tag, value, savedType) }

    fun <T1, T2, T3, R> combineFlows(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        transform: suspend (T1, T2, T3) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, transform)

    fun <T1, T2, T3, R> combineStates(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        transform: suspend (T1, T2, T3) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, transform)

    fun <T1, T2, T3, T4, R> combineFour(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        transform: suspend (T1, T2, T3, T4) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, flow4, transform)

    fun <T1, T2, T3, T4, R> combineAll(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        transform: suspend (T1, T2, T3, T4) -> R,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, flow4, transform)

    @JvmName("combineAllFunction")
    fun <T1, T2, T3, T4, R> combineAll(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        transform: Function5<T1, T2, T3, T4, Continuation<R>, Any?>,
    ): Flow<R> = kotlinx.coroutines.flow.combine(flow, flow2, flow3, flow4, transform as suspend (T1, T2, T3, T4) -> R)

    // Other values

    /** The index that [state] holds. */
    fun readSelectedIndex(state: State<*>): Int = state.value as Int

    /** The index that [state] holds. */
    fun selectedIndex(state: State<*>): Int = state.value as Int

    /** Throws [IllegalArgumentException] when [expression] is false (media3's argument check). */
    @OptIn(UnstableApi::class)
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        Assertions.checkArgument(expression)
    }

    // Billing

    /** See [ProductDetailsMapper.toPeriodSettings]. */
    fun toPeriodSettings(details: ProductDetails): PeriodSettings = ProductDetailsMapper.toPeriodSettings(details)

    /** See [ProductDetailsMapper.tagPurchases]. */
    fun tagPurchases(productType: String, records: List<PurchaseHistoryRecord>): List<PurchaseHistory> =
        ProductDetailsMapper.tagPurchases(productType, records)
}
