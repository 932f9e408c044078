/*
 * Wraps an upstream Flow so that each collect call routes the downstream collector through a new
 * MappingCollector that shares the given params. The mode passed to MappingCollector is 0 only
 * when variant is 0, and 1 for every other value.
 */
package app.sync5;

import app.notification4.RemoteConfigDataMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MappedFlowCollector implements Flow {
    /**
     * Any int is accepted. For example, 0 gives mode 0, while 1, 7 or -3 all give mode 1.
     */
    public final int variant;
    public final Flow upstream;
    public final RemoteConfigDataMapper params;

    public MappedFlowCollector(final Flow upstream, final RemoteConfigDataMapper params, final int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.params = params;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation $completion) {
        switch (this.variant) {
            case 0: {
                final Object collect = this.upstream.collect(new MappingCollector(collector, this.params, 0), $completion);
                // The suspension marker is passed up so the caller suspends. A non-suspended
                // result is dropped and Unit is returned instead.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            default: {
                // The same params object is handed to every MappingCollector, so all collections
                // see the same instance.
                final Object collect2 = this.upstream.collect(new MappingCollector(collector, this.params, 1), $completion);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
