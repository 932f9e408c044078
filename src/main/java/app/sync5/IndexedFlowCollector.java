package app.sync5;

import app.ui.compose3.ComposeUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collects upstream through collectWithSelector$default, using a selector chosen by variant.
 * Variants not listed fall back to collectDefault with 0.
 */
public final class IndexedFlowCollector implements Flow {
    public final int variant;
    public final Flow upstream;

    public IndexedFlowCollector(final Flow upstream, final int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation $completion) {
        // Variants 0 to 11, 13 and 15 pass their own number as the selector. The rest are
        // remapped: 16 to 17, 17 to 18, 18 to 19, 24 to 16 and 28 to 29. Keep these pairs as they
        // are when adding cases.
        switch (this.variant) {
            case 0: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 0, this.upstream, $completion);
                // In every branch, returning the suspension marker lets the caller suspend until
                // collection resumes. Any other result means upstream completed, and Unit is
                // returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 1, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 2, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 3, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 4, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 5, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 6, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 7, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 8, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 9, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 10, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 11, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Variant 12 has no case of its own and takes the default path.
            case 13: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 13, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Variant 14 has no case either, so it also falls to the default.
            case 15: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 15, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // From here the selector no longer equals the variant: variant 16 passes 17.
            case 16: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 17, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 18, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 19, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Variant 24 passes selector 16, a value that variant 16 itself does not use.
            case 24: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 16, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Variant 28 passes selector 29.
            case 28: {
                final Object collect = ComposeUtils.collectWithSelector$default(collector, 29, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Any variant not listed, such as 12, 14, 19 to 23, 25 to 27 or a negative value, goes
            // to collectDefault with 0. This is not the same as variant 0, which uses
            // collectWithSelector$default with 0.
            default: {
                final Object collect = ComposeUtils.collectDefault(collector, 0, this.upstream, $completion);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
