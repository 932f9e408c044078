/*
 * Flow whose collect combines upstream flows through FlowCombiner.combine, with the variant field
 * choosing how the three stored objects are read. Variant 0 treats first as a Flow array and
 * passes second and third into a DebugBillingJob; any other variant treats first and second as two
 * flows and third as the function handed to an ActionCoroutine. Callers must store objects of the
 * matching types, since each branch casts them.
 */
package billing2;

import app.analytics.queue.ActionCoroutine;
import app.ads2.ArrayFactory;
import combine.FlowCombiner;
import kotlin.coroutines.Continuation;
import factories.ArrayFactories;
import flow.Flow;
import flow.FlowCollector;
import functions.ComposableFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CombinedFlow implements Flow {
    // Selects which of the two combine bodies runs in collect.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public CombinedFlow(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.variant;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // The same array goes both to the ArrayFactory and to combine as the upstream
                // flows.
                Flow[] flowArr = (Flow[]) obj3;
                ArrayFactory arrayFactory = new ArrayFactory(flowArr, 3);
                String str = (String) obj2;
                android.support.v4.media.d_2 media = (android.support.v4.media.d_2) obj;
                DebugBillingJob debugBillingJob = new DebugBillingJob(null, str, media);
                Object result = FlowCombiner.combine(continuation, arrayFactory, debugBillingJob, flowCollector, flowArr);
                // Any result other than the suspension marker becomes Unit.a, so the caller sees
                // either that marker or Unit.a.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.a;
                }
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
            default:
                // The two flows are copied into a fresh array before being passed to combine.
                Flow[] flowArr2 = {(Flow) obj3, (Flow) obj2};
                ArrayFactories arrayFactories = ArrayFactories.defaultFactory;
                ComposableFunction composableFunction = (ComposableFunction) obj;
                ActionCoroutine actionCoroutine = new ActionCoroutine(composableFunction, null, 16);
                Object result2 = FlowCombiner.combine(continuation, arrayFactories, actionCoroutine, flowCollector, new Flow[]{flowArr2[0], flowArr2[1]});
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.a;
                }
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.a;
        }
    }
}
