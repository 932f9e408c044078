/*
 * Wraps an upstream Flow so that each collect call passes the downstream collector through a new
 * ValueMapper before collecting upstream. The integer handed to ValueMapper is chosen from the
 * fixed variant by a switch. For most variants that integer equals the variant, but a few are
 * remapped. Nothing is shared between two collect calls except the upstream flow and the variant,
 * because every call builds its own ValueMapper. The result follows the Kotlin coroutine rule: the
 * suspension marker is passed up unchanged, and any other outcome is reported as Unit.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collects upstream through a ValueMapper, using a selector chosen by variant.
 * Variants not listed fall back to selector 0.
 */
public final class IndexedFlowCollector implements Flow {
    /**
     * Fixed at construction. It picks the ValueMapper selector on every collect, with no range
     * check. Any int is accepted, and unknown values go to the default branch.
     */
    public final int variant;
    /**
     * Collected once per call to collect, each time with a fresh ValueMapper wrapping the caller's
     * collector.
     */
    public final Flow upstream;

    public IndexedFlowCollector(final Flow upstream, final int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    /**
     * Every branch has the same shape and differs only in the selector. Upstream is collected with
     * the wrapper, COROUTINE_SUSPENDED is returned if upstream suspended, and Unit is returned
     * otherwise.
     */
    @Override
    public final Object collect(final FlowCollector collector, final Continuation $completion) {
        switch (this.variant) {
            // For variants 0 through 11, 13 and 15 the selector equals the variant itself.
            case 0: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 0), $completion);
                // Returning the marker lets the caller suspend. When the upstream resumes and
                // finishes, completion goes to $completion rather than back through this switch.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                // Whatever value upstream collect returned when it did not suspend is dropped and
                // replaced by Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 1), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 2), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 3), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 4), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 5), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 6), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 7), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 8), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 9), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 10), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 11), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // 13 and 15 keep their own value, while 12 and 14 between them fall to the default
            // selector 0.
            case 13: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 13), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 15), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // From here the selector differs from the variant: 16 gives 17, 17 gives 18 and 18
            // gives 19. The selector is one above the variant.
            case 16: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 17), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 18), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 19), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Variant 24 maps down to selector 16. Nothing else here produces 16, because variant
            // 16 maps to 17.
            case 24: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 16), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Variant 28 gives selector 29. This is the only way to reach 29.
            case 28: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 29), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Any variant not listed, such as 12, 14, 19 to 23, 25 to 27 or a negative value, goes
            // to selector 0.
            default: {
                final Object collect = this.upstream.collect(new ValueMapper(collector, 0), $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
