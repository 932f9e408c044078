/*
 * Wraps a source Flow so that collecting it sends every item through a MappingCollector. That
 * MappingCollector is built from the downstream collector and a variant number taken from index.
 * collect reads index once, builds the wrapping collector for that variant, and hands it to the
 * source's collect together with the caller's continuation. Every branch treats the source's
 * result the same way: the suspension marker passes through unchanged so the coroutine can resume
 * later, and any finished result becomes Unit.
 */
package adcount;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;


/**
 * Flow that collects its source through a MappingCollector of the variant picked from index.
 */
public final class IndexedFlowCollector implements Flow {

    /**
     * Variant number for MappingCollector. Values 0 through 28 are used as they are, and any other
     * value, negatives and numbers above 28 alike, becomes 29.
     */
    public final int index;
    /**
     * Upstream flow, collected once per collect call. Each call wraps the collector in a new
     * MappingCollector, so separate collections share no collector object.
     */
    public final Flow source;

    /**
     * Stores both arguments without checks, so a null source shows up only as a
     * NullPointerException when collect calls it.
     */
    public IndexedFlowCollector(Flow source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * COROUTINE_SUSPENDED from the collect is returned as is so the caller suspends. Any other result
     * completes as Unit.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow source = this.source;
        // index is final and read once here, so one collection uses one variant from start to end.
        int index = this.index;
        // Every case has the same shape and differs only in the number given to MappingCollector,
        // so the switch clamps index into 0..29. For example, index 7 builds
        // MappingCollector(collector, 7), while index 42 or -1 falls to the default and builds
        // MappingCollector(collector, 29).
        switch (index) {
            case 0: {
                // The caller's continuation goes straight to the source with no frame of its own
                // added, so if the source suspends, that continuation is the one later resumed.
                Object result = source.collect(new MappingCollector(collector, 0), continuation);
                // The comparison is by reference, so only the singleton marker itself counts as
                // suspension. Null or any other object returned by collect is replaced by
                // Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = source.collect(new MappingCollector(collector, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = source.collect(new MappingCollector(collector, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = source.collect(new MappingCollector(collector, 3), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = source.collect(new MappingCollector(collector, 4), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = source.collect(new MappingCollector(collector, 5), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = source.collect(new MappingCollector(collector, 6), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = source.collect(new MappingCollector(collector, 7), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = source.collect(new MappingCollector(collector, 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = source.collect(new MappingCollector(collector, 9), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = source.collect(new MappingCollector(collector, 10), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Object result = source.collect(new MappingCollector(collector, 11), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Object result = source.collect(new MappingCollector(collector, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Object result = source.collect(new MappingCollector(collector, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = source.collect(new MappingCollector(collector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = source.collect(new MappingCollector(collector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = source.collect(new MappingCollector(collector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                Object result = source.collect(new MappingCollector(collector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                Object result = source.collect(new MappingCollector(collector, 18), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                Object result = source.collect(new MappingCollector(collector, 19), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                Object result = source.collect(new MappingCollector(collector, 20), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                Object result = source.collect(new MappingCollector(collector, 21), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                Object result = source.collect(new MappingCollector(collector, 22), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                Object result = source.collect(new MappingCollector(collector, 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = source.collect(new MappingCollector(collector, 24), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = source.collect(new MappingCollector(collector, 25), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = source.collect(new MappingCollector(collector, 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = source.collect(new MappingCollector(collector, 27), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 28: {
                Object result = source.collect(new MappingCollector(collector, 28), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Reached for every index outside 0..28, so the variant handed on is never outside
            // 0..29.
            default: {
                // Uses the same continuation and result handling as the numbered cases; only the
                // constant 29 differs.
                Object result = source.collect(new MappingCollector(collector, 29), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
