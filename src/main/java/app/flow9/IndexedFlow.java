/*
 * Flow that hands collection of a wrapped flow to ComposeUtils.collectWithFilter, passing an int
 * index fixed at construction. collect picks a branch from index and forwards the collector, the
 * wrapped flow and the continuation. It then normalizes the outcome: the suspension marker is
 * passed back unchanged so the caller suspends, and any other return becomes Unit. Indices 0 to 28
 * are passed through as they are; every other value, negative or above 28, is sent as 29. Both
 * fields are final and set once, so every collect call reads the same index and flow.
 */
package app.flow9;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

// Lambda variant / delegate wrapper
public final class IndexedFlow implements Flow {
    /**
     * The upstream flow handed to collectWithFilter on every collection.
     */
    public final Flow $flow;
    /**
     * Fixed at construction; its only use is choosing the int passed to collectWithFilter.
     */
    public final int index;
    /**
     * No range check is made here; an out-of-range index is handled by the default branch of
     * collect.
     */
    public IndexedFlow(Flow flow, int index) {
        this.index = index;
        this.$flow = flow;
    }
    /**
     * Overrides Flow.collect, so any terminal operator applied to this flow ends up here with the
     * downstream collector.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Read once into locals; every branch uses the same two values.
        int flowIndex = this.index;
        Flow flow = this.$flow;
        // Branches differ only in the int literal they pass, which equals the case label for 0 to
        // 28.
        switch (flowIndex) {
            // Index 0 is passed as 0; the same pattern repeats through case 28.
            case 0:
                Object result0 = ComposeUtils.collectWithFilter(flowCollector, 0, flow, continuation);
                // Identity check against the marker object: only the exact COROUTINE_SUSPENDED
                // singleton propagates, and null or any other result from collectWithFilter is
                // replaced by Unit.
                if (result0 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result0 = Unit.INSTANCE;
                }
                // Returning the marker tells the caller to suspend; the continuation passed in is
                // the one resumed later.
                return result0;
            case 1:
                Object result1 = ComposeUtils.collectWithFilter(flowCollector, 1, flow, continuation);
                if (result1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result1 = Unit.INSTANCE;
                }
                // Each branch ends in return, so no case falls through into the next.
                return result1;
            case 2:
                Object result2 = ComposeUtils.collectWithFilter(flowCollector, 2, flow, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
            case 3:
                Object result3 = ComposeUtils.collectWithFilter(flowCollector, 3, flow, continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result3 = Unit.INSTANCE;
                }
                return result3;
            case 4:
                Object result4 = ComposeUtils.collectWithFilter(flowCollector, 4, flow, continuation);
                if (result4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result4 = Unit.INSTANCE;
                }
                return result4;
            case 5:
                Object result5 = ComposeUtils.collectWithFilter(flowCollector, 5, flow, continuation);
                if (result5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result5 = Unit.INSTANCE;
                }
                return result5;
            case 6:
                Object result6 = ComposeUtils.collectWithFilter(flowCollector, 6, flow, continuation);
                if (result6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result6 = Unit.INSTANCE;
                }
                return result6;
            case 7:
                Object result7 = ComposeUtils.collectWithFilter(flowCollector, 7, flow, continuation);
                if (result7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result7 = Unit.INSTANCE;
                }
                return result7;
            case 8:
                Object result8 = ComposeUtils.collectWithFilter(flowCollector, 8, flow, continuation);
                if (result8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result8 = Unit.INSTANCE;
                }
                return result8;
            case 9:
                Object result9 = ComposeUtils.collectWithFilter(flowCollector, 9, flow, continuation);
                if (result9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result9 = Unit.INSTANCE;
                }
                return result9;
            case 10:
                Object result10 = ComposeUtils.collectWithFilter(flowCollector, 10, flow, continuation);
                if (result10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result10 = Unit.INSTANCE;
                }
                return result10;
            case 11:
                Object result11 = ComposeUtils.collectWithFilter(flowCollector, 11, flow, continuation);
                if (result11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result11 = Unit.INSTANCE;
                }
                return result11;
            case 12:
                Object result12 = ComposeUtils.collectWithFilter(flowCollector, 12, flow, continuation);
                if (result12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result12 = Unit.INSTANCE;
                }
                return result12;
            case 13:
                Object result13 = ComposeUtils.collectWithFilter(flowCollector, 13, flow, continuation);
                if (result13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result13 = Unit.INSTANCE;
                }
                return result13;
            case 14:
                Object result14 = ComposeUtils.collectWithFilter(flowCollector, 14, flow, continuation);
                if (result14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result14 = Unit.INSTANCE;
                }
                return result14;
            case 15:
                Object result15 = ComposeUtils.collectWithFilter(flowCollector, 15, flow, continuation);
                if (result15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result15 = Unit.INSTANCE;
                }
                return result15;
            case 16:
                Object result16 = ComposeUtils.collectWithFilter(flowCollector, 16, flow, continuation);
                if (result16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result16 = Unit.INSTANCE;
                }
                return result16;
            case 17:
                Object result17 = ComposeUtils.collectWithFilter(flowCollector, 17, flow, continuation);
                if (result17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result17 = Unit.INSTANCE;
                }
                return result17;
            case 18:
                Object result18 = ComposeUtils.collectWithFilter(flowCollector, 18, flow, continuation);
                if (result18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result18 = Unit.INSTANCE;
                }
                return result18;
            case 19:
                Object result19 = ComposeUtils.collectWithFilter(flowCollector, 19, flow, continuation);
                if (result19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result19 = Unit.INSTANCE;
                }
                return result19;
            // Index 20 is forwarded as 20; changing one branch's literal affects only that index.
            case 20:
                Object result20 = ComposeUtils.collectWithFilter(flowCollector, 20, flow, continuation);
                if (result20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result20 = Unit.INSTANCE;
                }
                return result20;
            case 21:
                Object result21 = ComposeUtils.collectWithFilter(flowCollector, 21, flow, continuation);
                if (result21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result21 = Unit.INSTANCE;
                }
                return result21;
            case 22:
                Object result22 = ComposeUtils.collectWithFilter(flowCollector, 22, flow, continuation);
                if (result22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result22 = Unit.INSTANCE;
                }
                return result22;
            case 23:
                Object result23 = ComposeUtils.collectWithFilter(flowCollector, 23, flow, continuation);
                if (result23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result23 = Unit.INSTANCE;
                }
                return result23;
            case 24:
                Object result24 = ComposeUtils.collectWithFilter(flowCollector, 24, flow, continuation);
                if (result24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result24 = Unit.INSTANCE;
                }
                return result24;
            case 25:
                Object result25 = ComposeUtils.collectWithFilter(flowCollector, 25, flow, continuation);
                if (result25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result25 = Unit.INSTANCE;
                }
                return result25;
            case 26:
                Object result26 = ComposeUtils.collectWithFilter(flowCollector, 26, flow, continuation);
                if (result26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result26 = Unit.INSTANCE;
                }
                return result26;
            case 27:
                Object result27 = ComposeUtils.collectWithFilter(flowCollector, 27, flow, continuation);
                if (result27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result27 = Unit.INSTANCE;
                }
                return result27;
            // Last explicit case; 28 is the highest index passed through as itself.
            case 28:
                Object result28 = ComposeUtils.collectWithFilter(flowCollector, 28, flow, continuation);
                if (result28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result28 = Unit.INSTANCE;
                }
                return result28;
            // Catches every other index. Example: index -1 and index 30 both land here and are
            // forwarded as 29, so they behave exactly like a flow built with index 29.
            default:
                Object result29 = ComposeUtils.collectWithFilter(flowCollector, 29, flow, continuation);
                // Same normalization as the numbered branches: the marker passes through, and
                // anything else becomes Unit.
                if (result29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result29 = Unit.INSTANCE;
                }
                return result29;
        }
    }
}
