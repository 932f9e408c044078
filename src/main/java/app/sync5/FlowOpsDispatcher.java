/*
 * Flow wrapper whose collect picks one ComposeUtils helper call by the integer kind fixed at
 * construction and runs it over the wrapped source flow for the given collector. Each branch
 * forwards the collector, a numeric argument, the source and the caller's continuation, then maps
 * the helper's outcome to either the suspend marker or Unit. The numeric argument equals kind for
 * 2 through 26 and for 28; kind 1 calls collectWithKey with 25, and every other kind, 27 included,
 * ends in the default branch with 29. No state changes after construction.
 */
package app.sync5;

import app.sync5.ComposeUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Implements Flow directly, and collect is its only method and holds all of the dispatch logic.
 */
public final class FlowOpsDispatcher implements Flow {
    /**
     * Selects the branch in collect; it is never checked against a range, so unexpected values
     * such as 0, -1 or 27 all take the default.
     */
    public final int kind;
    /**
     * Upstream flow handed unchanged to whichever helper the chosen branch calls.
     */
    public final Flow source;

    /**
     * The flow comes first and the kind second in the parameter list, the reverse of the field
     * order.
     */
    public FlowOpsDispatcher(Flow flow2, int i) {
        this.kind = i;
        this.source = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        // These locals only ever hold Unit.INSTANCE; there is one per branch, and each is read
        // once in its own return.
        Unit unit2;
        Unit unit3;
        Unit unit4;
        Unit unit5;
        Unit unit6;
        Unit unit7;
        Unit unit8;
        Unit unit9;
        Unit unit10;
        Unit unit11;
        Unit unit12;
        Unit unit13;
        Unit unit14;
        Unit unit15;
        Unit unit16;
        Unit unit17;
        Unit unit18;
        Unit unit19;
        Unit unit20;
        Unit unit21;
        Unit unit22;
        Unit unit23;
        Unit unit24;
        Unit unit25;
        Unit unit26;
        Unit unit27;
        Unit unit28;
        Unit unit29;
        // Switch on kind; every matching branch returns, so no case falls through into the next.
        switch (this.kind) {
            // Kind 1 is the only branch that calls collectWithKey; it passes 25, the same number
            // kind 25 passes to collectWithIndex, so the two differ only in the helper used.
            case 1:
                // The numeric argument is a plain int literal, and this class gives it no meaning
                // beyond choosing which value the helper receives.
                Object objCollectWithKey = ComposeUtils.collectWithKey(flowCollector, 25, this.source, continuation2);
                unit2 = Unit.INSTANCE;
                // When the helper returns COROUTINE_SUSPENDED, the marker is passed up so the
                // caller suspends too; any other return value is discarded and Unit is returned,
                // since collect completes with no result.
                return objCollectWithKey == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithKey : unit2;
            // From here each case passes its own kind as the index; for example, kind 7 calls
            // collectWithIndex(collector, 7, source, continuation).
            case 2:
                Object objCollectWithIndex2 = ComposeUtils.collectWithIndex(flowCollector, 2, this.source, continuation2);
                unit3 = Unit.INSTANCE;
                // Each return ends the call, so nothing is kept between collections; collecting
                // the same instance twice repeats the whole helper call.
                return objCollectWithIndex2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex2 : unit3;
            case 3:
                Object objCollectWithIndex3 = ComposeUtils.collectWithIndex(flowCollector, 3, this.source, continuation2);
                unit4 = Unit.INSTANCE;
                return objCollectWithIndex3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex3 : unit4;
            case 4:
                Object objCollectWithIndex4 = ComposeUtils.collectWithIndex(flowCollector, 4, this.source, continuation2);
                unit5 = Unit.INSTANCE;
                return objCollectWithIndex4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex4 : unit5;
            case 5:
                Object objCollectWithIndex5 = ComposeUtils.collectWithIndex(flowCollector, 5, this.source, continuation2);
                unit6 = Unit.INSTANCE;
                return objCollectWithIndex5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex5 : unit6;
            case 6:
                Object objCollectWithIndex6 = ComposeUtils.collectWithIndex(flowCollector, 6, this.source, continuation2);
                unit7 = Unit.INSTANCE;
                return objCollectWithIndex6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex6 : unit7;
            case 7:
                Object objCollectWithIndex7 = ComposeUtils.collectWithIndex(flowCollector, 7, this.source, continuation2);
                unit8 = Unit.INSTANCE;
                return objCollectWithIndex7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex7 : unit8;
            case 8:
                Object objCollectWithIndex8 = ComposeUtils.collectWithIndex(flowCollector, 8, this.source, continuation2);
                unit9 = Unit.INSTANCE;
                return objCollectWithIndex8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex8 : unit9;
            case 9:
                Object objCollectWithIndex9 = ComposeUtils.collectWithIndex(flowCollector, 9, this.source, continuation2);
                unit10 = Unit.INSTANCE;
                return objCollectWithIndex9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex9 : unit10;
            // Kinds 10 through 26 follow the same pattern with no extra handling around the helper
            // call.
            case 10:
                Object objCollectWithIndex10 = ComposeUtils.collectWithIndex(flowCollector, 10, this.source, continuation2);
                unit11 = Unit.INSTANCE;
                return objCollectWithIndex10 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex10 : unit11;
            case 11:
                Object objCollectWithIndex11 = ComposeUtils.collectWithIndex(flowCollector, 11, this.source, continuation2);
                unit12 = Unit.INSTANCE;
                return objCollectWithIndex11 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex11 : unit12;
            case 12:
                Object objCollectWithIndex12 = ComposeUtils.collectWithIndex(flowCollector, 12, this.source, continuation2);
                unit13 = Unit.INSTANCE;
                return objCollectWithIndex12 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex12 : unit13;
            case 13:
                Object objCollectWithIndex13 = ComposeUtils.collectWithIndex(flowCollector, 13, this.source, continuation2);
                unit14 = Unit.INSTANCE;
                return objCollectWithIndex13 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex13 : unit14;
            case 14:
                Object objCollectWithIndex14 = ComposeUtils.collectWithIndex(flowCollector, 14, this.source, continuation2);
                unit15 = Unit.INSTANCE;
                return objCollectWithIndex14 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex14 : unit15;
            case 15:
                Object objCollectWithIndex15 = ComposeUtils.collectWithIndex(flowCollector, 15, this.source, continuation2);
                unit16 = Unit.INSTANCE;
                return objCollectWithIndex15 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex15 : unit16;
            case 16:
                Object objCollectWithIndex16 = ComposeUtils.collectWithIndex(flowCollector, 16, this.source, continuation2);
                unit17 = Unit.INSTANCE;
                return objCollectWithIndex16 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex16 : unit17;
            case 17:
                Object objCollectWithIndex17 = ComposeUtils.collectWithIndex(flowCollector, 17, this.source, continuation2);
                unit18 = Unit.INSTANCE;
                return objCollectWithIndex17 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex17 : unit18;
            case 18:
                Object objCollectWithIndex18 = ComposeUtils.collectWithIndex(flowCollector, 18, this.source, continuation2);
                unit19 = Unit.INSTANCE;
                return objCollectWithIndex18 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex18 : unit19;
            case 19:
                Object objCollectWithIndex19 = ComposeUtils.collectWithIndex(flowCollector, 19, this.source, continuation2);
                unit20 = Unit.INSTANCE;
                return objCollectWithIndex19 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex19 : unit20;
            case 20:
                Object objCollectWithIndex20 = ComposeUtils.collectWithIndex(flowCollector, 20, this.source, continuation2);
                unit21 = Unit.INSTANCE;
                return objCollectWithIndex20 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex20 : unit21;
            case 21:
                Object objCollectWithIndex21 = ComposeUtils.collectWithIndex(flowCollector, 21, this.source, continuation2);
                unit22 = Unit.INSTANCE;
                return objCollectWithIndex21 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex21 : unit22;
            case 22:
                Object objCollectWithIndex22 = ComposeUtils.collectWithIndex(flowCollector, 22, this.source, continuation2);
                unit23 = Unit.INSTANCE;
                return objCollectWithIndex22 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex22 : unit23;
            case 23:
                Object objCollectWithIndex23 = ComposeUtils.collectWithIndex(flowCollector, 23, this.source, continuation2);
                unit24 = Unit.INSTANCE;
                return objCollectWithIndex23 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex23 : unit24;
            case 24:
                Object objCollectWithIndex24 = ComposeUtils.collectWithIndex(flowCollector, 24, this.source, continuation2);
                unit25 = Unit.INSTANCE;
                return objCollectWithIndex24 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex24 : unit25;
            case 25:
                Object objCollectWithIndex25 = ComposeUtils.collectWithIndex(flowCollector, 25, this.source, continuation2);
                unit26 = Unit.INSTANCE;
                return objCollectWithIndex25 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex25 : unit26;
            // Case 26 is the last of the contiguous kinds; there is no case 27, so kind 27 skips
            // to the default branch below.
            case 26:
                Object objCollectWithIndex26 = ComposeUtils.collectWithIndex(flowCollector, 26, this.source, continuation2);
                unit27 = Unit.INSTANCE;
                return objCollectWithIndex26 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex26 : unit27;
            // Kind 28 passes 28, so the one-to-one match between kind and index resumes after the
            // gap.
            case 28:
                Object objCollectWithIndex28 = ComposeUtils.collectWithIndex(flowCollector, 28, this.source, continuation2);
                unit28 = Unit.INSTANCE;
                return objCollectWithIndex28 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex28 : unit28;
            // Catches 27, 0, negatives and anything above 28, and passes 29, a number no listed
            // case uses; for example, kind 40 calls collectWithIndex(collector, 29, source,
            // continuation).
            default:
                Object objCollectWithIndex29 = ComposeUtils.collectWithIndex(flowCollector, 29, this.source, continuation2);
                unit29 = Unit.INSTANCE;
                // Same marker test as the other branches: a suspension propagates, and completion
                // yields Unit.
                return objCollectWithIndex29 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectWithIndex29 : unit29;
        }
    }
}
