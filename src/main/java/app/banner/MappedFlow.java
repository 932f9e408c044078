/*
 * Cold Flow that, on each collect, wraps the downstream collector in a new MappedCollector built
 * with the stored key, extra value and index, then collects the upstream flow into it. The index
 * picks which MappedCollector variant is built: values 0 to 28 pass through as they are, and every
 * other value, negative or larger, becomes 29. MappedFlow never touches emitted values itself;
 * they pass through the wrapper it builds. No wrapper is shared between collections, so several
 * collectors can collect one MappedFlow at once. Collection returns Unit when upstream finishes
 * and forwards the suspension marker when it suspends.
 */
package app.banner;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.Preferences.Key;

/**
 * Instances are immutable: all four fields are final and set once in the constructor.
 */
public final class MappedFlow implements Flow {
    /**
     * Opaque value handed to every MappedCollector this flow builds; MappedFlow itself never reads
     * it.
     */
    public final Object extra;
    /**
     * DataStore preferences key handed to every MappedCollector; MappedFlow only passes it on.
     */
    public final Key transform;
    /**
     * Source flow, collected once per call of collect.
     */
    public final Flow upstream;
    /**
     * Selects the collector variant; only 0 to 28 reach a collector unchanged, everything else
     * maps to 29.
     */
    public final int index;

    /**
     * Parameter order differs from field order and from MappedCollector's argument order
     * (collector, transform, extra, index), so check positions when adding a call.
     */
    public MappedFlow(Flow upstream, Key transform, Object extra, int index) {
        this.index = index;
        this.upstream = upstream;
        this.transform = transform;
        this.extra = extra;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Fields are read into locals once so every branch uses the same values.
        int i = this.index;
        Flow upstream = this.upstream;
        Key transform = this.transform;
        Object extra = this.extra;
        // Each case differs only in the index literal it passes; for example index 3 builds
        // MappedCollector(collector, transform, extra, 3).
        switch (i) {
            case 0: {
                // A new wrapper is built per call because the downstream collector is a parameter
                // and differs from one collection to the next.
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 0), continuation);
                // upstream.collect returns COROUTINE_SUSPENDED when it suspends; that marker must
                // be returned as is so the caller suspends, and any other result means collection
                // ended and is replaced by Unit.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 1: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 1), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            // Indices 2 and up follow the same two steps: wrap with the literal index, then map
            // the result.
            case 2: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 2), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 3: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 3), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 4: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 4), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 5: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 5), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 6: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 6), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 7: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 7), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 8: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 8), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 9: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 9), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 10: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 10), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 11: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 11), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 12: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 12), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 13: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 13), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 14: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 14), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 15: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 15), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 16: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 16), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 17: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 17), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 18: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 18), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 19: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 19), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 20: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 20), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 21: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 21), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 22: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 22), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 23: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 23), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 24: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 24), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 25: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 25), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 26: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 26), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 27: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 27), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            // Index 28 is the last value passed through unchanged; 29 itself falls to default.
            case 28: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 28), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            // Catches 29 and any value outside 0 to 28: index 40 or -1 both build
            // MappedCollector(collector, transform, extra, 29), so out-of-range input never throws
            // here.
            default: {
                Object collected = upstream.collect(new MappedCollector(collector, transform, extra, 29), continuation);
                // Same completion rule as the other branches: the suspension marker passes through
                // and anything else becomes Unit.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
        }
    }
}
