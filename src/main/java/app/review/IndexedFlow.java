/*
 * Flow adapter over a stream of Preferences snapshots: collect wraps the downstream collector in a
 * MappedCollector built from the stored key, value and index, then lets the source flow drive it.
 * No work happens until collect is called, and each call builds a new wrapper, so several
 * collectors can run over the same IndexedFlow independently. When the source finishes without
 * suspending, its result is replaced by Unit; when it suspends, the suspension marker is returned
 * as is.
 */
package app.review;

import kotlin.Unit;

/**
 * All four fields are final and set once in the constructor, and collect only reads them.
 */
public final class IndexedFlow<T> implements kotlinx.coroutines.flow.Flow<T> {
    /**
     * Copied unchanged into each MappedCollector for values 0 to 27; any other value, including
     * negatives, becomes 28 when the wrapper is built.
     */
    public final int index;
    /**
     * Upstream flow of Preferences snapshots whose collect call does the actual emitting; this
     * class never reads from it directly.
     */
    public final kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences> source;
    /**
     * A Preferences.Key typed to T, handed to each MappedCollector as its second argument; this
     * class does not look it up itself.
     */
    public final androidx.datastore.preferences.core.Preferences.Key<T> transform;
    /**
     * Value of type T passed to each MappedCollector as its third argument, next to the key.
     */
    public final T value;

    /**
     * Parameter order differs from field order: the index comes last here but is the first field.
     * The constructor stores the references as given and does not check the index.
     */
    public IndexedFlow(kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences> source, androidx.datastore.preferences.core.Preferences.Key<T> transform, T value, int index) {
        this.index = index;
        this.source = source;
        this.transform = transform;
        this.value = value;
    }

    // The index selects which mapping the wrapping collector applies; 28 and above share the last one.
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Each case differs only in the integer handed to MappedCollector, so a new index needs a
        // case here or it reaches the shared path below. For example, index 5 builds
        // MappedCollector(collector, transform, value, 5), while index 40 or -1 builds the same
        // with 28.
        switch (this.index) {
            case 0 : {
                // The caller's continuation is passed straight through, so if the source suspends,
                // resumption goes to whoever called collect and not back into this method.
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 0), continuation);
                // COROUTINE_SUSPENDED must be returned as is so the caller knows to wait; any
                // other return means the source finished without suspending, and it becomes
                // Unit.INSTANCE.
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 1 : {
                // Index 1 works like every other case: only the trailing integer changes, with the
                // same key, value and downstream collector.
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 1), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 2 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 2), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 3 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 3), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 4 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 4), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 5 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 5), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 6 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 6), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 7 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 7), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 8 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 8), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 9 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 9), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 10 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 10), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 11 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 11), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 12 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 12), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 13 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 13), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 14 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 14), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 15 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 15), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 16 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 16), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 17 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 17), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 18 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 18), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 19 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 19), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 20 : {
                // The cases run in order with no gaps, so every index from 0 to 27 has its own
                // branch.
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 20), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 21 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 21), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 22 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 22), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 23 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 23), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 24 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 24), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 25 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 25), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 26 : {
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 26), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 27 : {
                // Last explicit case; 27 keeps its own number, while the next value up already
                // reaches the shared fallback.
                Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 27), continuation);
                return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
        }
        // Reached for every index outside 0 to 27, so 28, 100 and -3 all wrap with index 28;
        // passing 28 explicitly behaves the same as these.
        Object object = this.source.collect(new MappedCollector(collector, this.transform, this.value, 28), continuation);
        // Same handling as the cases above: the suspension marker passes through, and a result
        // returned without suspending becomes Unit.
        return object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
    }
}
