/*
 * Flow that, each time it is collected, collects its upstream through a new SwitchingCollector
 * made from the caller's collector and an index chosen from this flow's index. Values 0 to 14 pass
 * through unchanged and every other value, negative or above 14, becomes 15. The upstream's result
 * is turned into Unit unless the upstream suspended, in which case the suspension marker is passed
 * back.
 */
package splash;

import kotlin.Unit;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {

    /**
     * Selects the SwitchingCollector index; only 0 to 15 ever reach the collector.
     */
    public final int index;

    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
        super();
        this.index = index;
        this.upstream = upstream;
    }

    // Collects the upstream through a collector bound to this flow's index.
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collectorref, kotlin.coroutines.Continuation continuationref) {
        Object result;
        // Example: index 7 gives new SwitchingCollector(collector, 7), while 20 or -1 reach the
        // default branch and give 15.
        switch (index) {
        case 0:
            // A fresh collector per collect call keeps separate collections from sharing one
            // collector object.
            result = upstream.collect(new SwitchingCollector(collectorref, 0), continuationref);
            break;
        case 1:
            result = upstream.collect(new SwitchingCollector(collectorref, 1), continuationref);
            break;
        case 2:
            result = upstream.collect(new SwitchingCollector(collectorref, 2), continuationref);
            break;
        case 3:
            result = upstream.collect(new SwitchingCollector(collectorref, 3), continuationref);
            break;
        case 4:
            result = upstream.collect(new SwitchingCollector(collectorref, 4), continuationref);
            break;
        case 5:
            result = upstream.collect(new SwitchingCollector(collectorref, 5), continuationref);
            break;
        case 6:
            result = upstream.collect(new SwitchingCollector(collectorref, 6), continuationref);
            break;
        case 7:
            result = upstream.collect(new SwitchingCollector(collectorref, 7), continuationref);
            break;
        case 8:
            result = upstream.collect(new SwitchingCollector(collectorref, 8), continuationref);
            break;
        case 9:
            result = upstream.collect(new SwitchingCollector(collectorref, 9), continuationref);
            break;
        case 10:
            result = upstream.collect(new SwitchingCollector(collectorref, 10), continuationref);
            break;
        case 11:
            result = upstream.collect(new SwitchingCollector(collectorref, 11), continuationref);
            break;
        case 12:
            result = upstream.collect(new SwitchingCollector(collectorref, 12), continuationref);
            break;
        case 13:
            result = upstream.collect(new SwitchingCollector(collectorref, 13), continuationref);
            break;
        case 14:
            result = upstream.collect(new SwitchingCollector(collectorref, 14), continuationref);
            break;
        default:
            result = upstream.collect(new SwitchingCollector(collectorref, 15), continuationref);
            break;
        }
        // Passing COROUTINE_SUSPENDED through tells the caller the collection continues later; a
        // finished collection reports Unit.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
