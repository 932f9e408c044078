package app.launcher2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import android.os.CancellationSignal
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room's coroutine calls ([CoroutinesRoom]) in the form the compiled DAO code calls them: the
 * non-suspending forms take the caller's continuation and return its result or the suspension
 * marker.
 */
object MiscUtilKt {

    /** Runs [callable] on Room's transaction dispatcher. */
    @JvmStatic
    fun executeInTransaction(db: RoomDatabase, callable: Callable<*>, continuation: Continuation<*>): Any? =
        suspend { CoroutinesRoom.execute(db, true, callable) }.startWith(continuation)

    /** Runs [callable] on Room's query (or, [inTransaction], transaction) dispatcher; [signal] cancels it. */
    @JvmStatic
    fun executeWithCancellation(
        db: RoomDatabase,
        inTransaction: Boolean,
        signal: CancellationSignal,
        callable: Callable<*>,
        continuation: Continuation<*>,
    ): Any? = suspend { CoroutinesRoom.execute(db, inTransaction, signal, callable) }.startWith(continuation)

    /** Runs [callable] like [executeWithCancellation], from a suspending caller. */
    @JvmStatic
    suspend fun <T> execute(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal, callable: Callable<T>): T =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    /** A flow of [callable]'s result, run again whenever one of [tableNames] changes. */
    @JvmStatic
    fun <T> createRoomFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<T>): Flow<T> =
        CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable)

    @Suppress("UNCHECKED_CAST")
    private fun (suspend () -> Any?).startWith(continuation: Continuation<*>): Any? =
        startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
