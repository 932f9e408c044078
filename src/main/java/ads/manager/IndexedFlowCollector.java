package ads.manager;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the shared flow through a SwitchingMapper, using a mode chosen from
 * index.
 */
public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final Flow waiter;

    public IndexedFlowCollector(Flow sharedFlow, int index) {
        this.index = index;
        this.waiter = sharedFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int index = this.index;
        Flow sharedFlow = this.waiter;
        // 0..28 pass through except 23; 23 and anything out of range use 29
        int mode = (index >= 0 && index <= 28 && index != 23) ? index : 29;
        // For example, index 5 gives mode 5, while 23, -1 and 40 all give 29.
        Object outcome = sharedFlow.collect(new SwitchingMapper(collector, mode), continuation);

        // Any finished outcome becomes Unit; only the suspension marker is passed up, so the
        // caller waits.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return outcome;
    }
}
