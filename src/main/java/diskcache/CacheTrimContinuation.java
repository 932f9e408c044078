/*
 * Coroutine body that maintains a DiskCache without ever suspending. Under the cache lock, and
 * only for an initialized and unclosed cache, it calls processJournal and then rebuildJournal if
 * size is at least 2000. An IOException from either step is recorded instead of thrown: the first
 * sets cleanupFailed, the second sets journalFailed and installs a buffered BlackholeSink as
 * journalWriter. Other exceptions propagate.
 */
package diskcache;

import app.navigation.StateFlowFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import filesystem.BlackholeSink;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheTrimContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DiskCache cache;

    public CacheTrimContinuation(DiskCache diskCache, Continuation continuation2) {
        super(2, continuation2);
        this.cache = diskCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CacheTrimContinuation(this.cache, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the same cache, so separate launches share
        // nothing but the cache.
        return ((CacheTrimContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            if (diskCache.initialized) {
                if (!diskCache.closed) {
                    try {
                        diskCache.processJournal();
                    } catch (Exception e) {
                        // processJournal may throw an undeclared IOException
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        diskCache.cleanupFailed = true;
                    }
                    boolean z = true;
                    try {
                        // With size 1999 the rebuild is skipped; with 2000 or more it runs, even
                        // if processJournal has just failed.
                        if (diskCache.size < 2000) {
                            z = false;
                        }
                        if (z) {
                            diskCache.rebuildJournal();
                        }
                    } catch (Exception e2) {
                        // rebuildJournal may throw an undeclared IOException
                        if (!(e2 instanceof IOException)) {
                            throw e2;
                        }
                        diskCache.journalFailed = true;
                        diskCache.journalWriter = StateFlowFactory.buffer(new BlackholeSink());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
