/*
 * Wraps a Flow together with an int index, and on collection hands the collector, an int and the
 * wrapped flow to the static helper y in a single call. The constructor only stores the two
 * values. All work happens in collect, which picks the int argument from index. It passes the
 * suspension marker back unchanged and turns any other result into Unit. Instances have no mutable
 * fields.
 */
package app.debug;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Decides the int given to y: 0 to 28 pass through as they are, and every other value maps to
     * 29.
     */
    public final int index;
    /**
     * The upstream flow, passed to y unchanged on every collect; this class never reads values
     * from it directly.
     */
    public final Flow flow;
    
    /**
     * The parameter order (flow, then index) is the reverse of the field order, so callers pass
     * the flow first.
     */
    public IndexedFlow(Flow flow, int i) {
        this.index = i;
        this.flow = flow;
    }
    
    // Collects through the shared helper, passing this flow's index (29 for any index above 28)
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A switch over index rather than passing index straight to y: in each case the int
        // constant equals its label, and only the default branch differs.
        switch (index) {
            // Example: index 0 leads to the call y(collector, 0, flow, continuation), with the
            // continuation given to collect passed on unchanged.
            case 0: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 0, this.flow, continuation);
                // If y returns COROUTINE_SUSPENDED, that marker is returned as it is, which makes
                // the caller suspend. Any other value, null included, is dropped and Unit.INSTANCE
                // is returned as the completed result of collect.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 1, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 2, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 3, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 4, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 5, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 6, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 7, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 8, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 9, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 10, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 11, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Each case declares its own result inside braces, so the same local name is reused in
            // all 30 branches without a clash.
            case 12: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 12, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 13, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 14, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 15, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 16, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 17, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 18, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 19, this.flow, continuation);
                // Every branch calls y with the same collector, flow and continuation, so the
                // branches differ only in the int argument. A change to the call has to be made in
                // all 30 branches to keep them alike.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 20, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 21, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 22, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 23, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 24, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 25, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 26, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 27, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // 28 is the highest index passed through unchanged. 29 is not a case label, so index
            // 29 falls to the default and still yields 29.
            case 28: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 28, this.flow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Covers negative indexes as well as values above 28: index -1 and index 40 both reach
            // y with 29, so different out-of-range indexes look the same to y.
            default: {
                Object result = com.mbridge.msdk.video.bt.a.e_2.y(collector, 29, this.flow, continuation);
                // The result is handled as in every case: the suspension marker goes back to the
                // caller, and anything else becomes Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
