package app.themelist

import androidx.compose.runtime.State
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine builders and state reads under the names their callers use.
 *
 * The five-argument [launch] and [launchCoroutine] take the arguments of the compiled
 * `launch$default`: [start] is the ordinal of a [CoroutineStart], and bit 0 of [mask] makes
 * [context] the empty context and bit 1 makes [start] [CoroutineStart.DEFAULT]. The overloads that
 * take a `Function2` accept a compiled suspend lambda where Kotlin code passes one.
 */
object CoroutineUtils {

    /** Starts [block] in [scope], in [context] when it is given. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        action: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(contextOf(context, mask), startOf(start, mask), action)

    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(contextOf(context, mask), startOf(start, mask), block)

    @Suppress("UNCHECKED_CAST")
    @JvmName("launchCoroutineFunction")
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = launchCoroutine(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    /** Starts [block] in [scope] and returns its job, which also carries its result. */
    fun <T> launchJob(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> T,
    ): Deferred<T> = scope.async(context ?: EmptyCoroutineContext, block = block)

    /** Starts [block] in [scope], in [context], and returns its result to come. */
    fun <T> launchAsync(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T,
    ): Deferred<T> = scope.async(context, block = block)

    /** Runs [block] in [context] and returns its result. */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @Suppress("UNCHECKED_CAST")
    @JvmName("withContextFunction")
    suspend fun <T> withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    /** Runs [block] on [dispatcher] and returns its result. */
    suspend fun <T> runOnDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(dispatcher, block)

    /** Runs [block] on [dispatcher] and returns its result. */
    suspend fun <T> withDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(dispatcher, block)

    /** Runs [block] on [dispatcher] and returns its result. */
    suspend fun <T> runOn(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(dispatcher, block)

    /** Runs [block] in [context] and returns its result. */
    suspend fun <T> withContextBlock(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Runs [block] in a new scope and returns once it and every coroutine it started are done. */
    suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /** A job whose children fail independently. */
    fun newSupervisorJob(): CompletableJob = SupervisorJob()

    /** The number that [state] holds. */
    @JvmStatic
    fun readIntState(state: State<*>): Int = state.value as Int

    /** The index that [state] holds. */
    fun getIndex(state: State<*>): Int = state.value as Int

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun startOf(start: Int, mask: Int): CoroutineStart =
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
}
