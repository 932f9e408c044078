/*
 * On each collect, wraps the downstream collector in a new IndexedCollector that carries the
 * transform key, the key object and an index, then collects the source flow into that wrapper. The
 * index is fixed at construction and selects one of thirty switch branches. These branches differ
 * only in the int literal they pass: indices 0 to 28 pass through unchanged, and any other value
 * becomes 29. No state is kept between collections, so each collect call builds its own collector.
 * The result is Unit when the source finishes without suspending, or the suspension marker when it
 * suspends.
 */
package ads;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.datastore.preferences.core.Preferences.Key;

public final class IndexedFlow implements Flow {
    /**
     * Chooses the branch in collect on every collection; only values 0 to 28 reach the collector
     * as given.
     */
    public final int index;
    /**
     * Upstream flow, always collected into a fresh IndexedCollector rather than into the caller's
     * collector.
     */
    public final Flow source;
    /**
     * Preferences key handed unchanged to each IndexedCollector as its second argument.
     */
    public final Key transform;
    /**
     * Untyped value handed to each IndexedCollector as its third argument; it is not checked here,
     * so null is passed on as null.
     */
    public final Object key;

    /**
     * Parameters arrive as source, transform, key, index; index comes last, unlike the field
     * order.
     */
    public IndexedFlow(Flow source, Key transform, Object key, int index) {
        this.index = index;
        this.source = source;
        this.transform = transform;
        this.key = key;
    }

    // The index is handed on to the collector that wraps the downstream one.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Holds what source.collect returned; it is only compared with the suspension marker and
        // is never returned itself.
        Object collected;
        // Always set to Unit.INSTANCE before the check, so the non-suspended path returns Unit
        // whatever the source gave back.
        Object unit;
        // Each case label must equal the literal passed to its IndexedCollector, so a new case has
        // to pass its own number.
        switch (this.index) {
            case 0:
                // Trace for index 0: source.collect runs with a collector tagged 0, and if the
                // source completes in place, collect returns Unit at once.
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 0), continuation);
                unit = Unit.INSTANCE;
                // Any non-marker result, even a value other than Unit, is replaced by Unit; only
                // the marker takes the break path.
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                // The break leaves the switch for the final return, which hands back the marker so
                // the caller waits until the continuation is resumed.
                break;
            // Index 1 follows the same steps with tag 1; the same shape repeats in every explicit
            // case up to 28.
            case 1:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 1), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 2:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 2), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 3:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 3), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 4:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 4), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 5:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 5), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 6:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 6), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 7:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 7), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 8:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 8), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 9:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 9), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            // An IndexedFlow built with index 10 lands here and tags its collector 10; no
            // arithmetic is done on the index, only this literal match.
            case 10:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 10), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 11:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 11), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 12:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 12), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 13:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 13), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 14:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 14), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 15:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 15), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 16:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 16), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 17:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 17), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 18:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 18), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 19:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 19), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            // Index 20, like every explicit case, forwards the transform and key fields unchanged;
            // only the last argument varies between branches.
            case 20:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 20), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 21:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 21), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 22:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 22), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 23:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 23), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 24:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 24), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 25:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 25), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 26:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 26), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            case 27:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 27), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            // Highest explicit case: index 28 tags its collector 28. Index 29 has no case of its
            // own and is reached through default.
            case 28:
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 28), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
            // Catch-all for indices outside 0 to 28: for example -1, 29, 30 and Integer.MAX_VALUE
            // all end up here.
            default:
                // Every default path tags the collector 29, so flows built with index 29 and with
                // index 30 hand their collectors the same tag.
                collected = this.source.collect(new IndexedCollector(collector, this.transform, this.key, 29), continuation);
                unit = Unit.INSTANCE;
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                break;
        }
        // Reached only through a break, that is only when source.collect returned the marker.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
