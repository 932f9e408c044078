/*
 * Flow that hands every collection of its upstream flow to ComposeUtils.collectWithLocale, passing
 * along the collector, the continuation and a variant number taken from kind. Kinds 0 to 28 are
 * passed through unchanged, and any other value, negative or above 28, is sent as 29. The result
 * of collectWithLocale is checked only for the suspension marker: that marker is handed back so
 * the caller suspends, and any other outcome becomes Unit. Both fields are final, so one adapter
 * always collects the same upstream with the same variant.
 */
package app.flow7;

import app.ui.compose3.ComposeUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Implements Flow directly, so collecting an adapter calls collect below with the downstream
 * collector.
 */
public final class CollectAdapter implements Flow {
    /**
     * Variant selector fixed for this adapter's lifetime; there is no range check, and values
     * outside 0 to 28 take the default branch.
     */
    public final int kind;
    /**
     * Source flow passed unchanged to collectWithLocale on each collect call.
     */
    public final Flow upstream;

    /**
     * The constructor takes the flow first and the kind second, the reverse of the field order, so
     * positional callers must keep that order.
     */
    public CollectAdapter(Flow flowProvider, int i) {
        this.kind = i;
        this.upstream = flowProvider;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every branch has the same shape and differs only in the literal passed. A new variant
        // needs its own case ahead of default, because default always sends 29.
        switch (this.kind) {
            case 0:
                // The kind's own number goes to collectWithLocale as its second argument.
                Object collected = ComposeUtils.collectWithLocale(flowCollector, 0, this.upstream, continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the suspension propagate; replacing
                // it with Unit would make the caller treat an unfinished collection as done.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            // Kind 1 sends 1; the local only holds the result for the suspension check.
            case 1:
                Object languageCodeProvider = ComposeUtils.collectWithLocale(flowCollector, 1, this.upstream, continuation);
                return languageCodeProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? languageCodeProvider : Unit.INSTANCE;
            case 2:
                Object localeProvider = ComposeUtils.collectWithLocale(flowCollector, 2, this.upstream, continuation);
                return localeProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? localeProvider : Unit.INSTANCE;
            case 3:
                Object effectProvider = ComposeUtils.collectWithLocale(flowCollector, 3, this.upstream, continuation);
                return effectProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? effectProvider : Unit.INSTANCE;
            case 4:
                Object countsOperationProvider = ComposeUtils.collectWithLocale(flowCollector, 4, this.upstream, continuation);
                return countsOperationProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? countsOperationProvider : Unit.INSTANCE;
            case 5:
                Object operationCountsProvider = ComposeUtils.collectWithLocale(flowCollector, 5, this.upstream, continuation);
                return operationCountsProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? operationCountsProvider : Unit.INSTANCE;
            case 6:
                Object settingsProvider = ComposeUtils.collectWithLocale(flowCollector, 6, this.upstream, continuation);
                return settingsProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? settingsProvider : Unit.INSTANCE;
            case 7:
                Object percentProvider = ComposeUtils.collectWithLocale(flowCollector, 7, this.upstream, continuation);
                return percentProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? percentProvider : Unit.INSTANCE;
            case 8:
                Object categoryProvider = ComposeUtils.collectWithLocale(flowCollector, 8, this.upstream, continuation);
                return categoryProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? categoryProvider : Unit.INSTANCE;
            case 9:
                Object symbolProvider = ComposeUtils.collectWithLocale(flowCollector, 9, this.upstream, continuation);
                return symbolProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? symbolProvider : Unit.INSTANCE;
            case 10:
                Object presetProvider = ComposeUtils.collectWithLocale(flowCollector, 10, this.upstream, continuation);
                return presetProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? presetProvider : Unit.INSTANCE;
            case 11:
                Object progressBarProvider = ComposeUtils.collectWithLocale(flowCollector, 11, this.upstream, continuation);
                return progressBarProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? progressBarProvider : Unit.INSTANCE;
            case 12:
                // Example: an adapter built with kind 12 calls collectWithLocale with 12, so a
                // suspended call returns the marker and a finished one returns Unit.
                Object index = ComposeUtils.collectWithLocale(flowCollector, 12, this.upstream, continuation);
                return index == CoroutineSingletons.COROUTINE_SUSPENDED ? index : Unit.INSTANCE;
            case 13:
                Object pageIndicatorProvider = ComposeUtils.collectWithLocale(flowCollector, 13, this.upstream, continuation);
                return pageIndicatorProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? pageIndicatorProvider : Unit.INSTANCE;
            case 14:
                Object styleProvider = ComposeUtils.collectWithLocale(flowCollector, 14, this.upstream, continuation);
                return styleProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? styleProvider : Unit.INSTANCE;
            case 15:
                Object textFlowProvider = ComposeUtils.collectWithLocale(flowCollector, 15, this.upstream, continuation);
                return textFlowProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? textFlowProvider : Unit.INSTANCE;
            case 16:
                Object paddingStateProvider = ComposeUtils.collectWithLocale(flowCollector, 16, this.upstream, continuation);
                return paddingStateProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? paddingStateProvider : Unit.INSTANCE;
            case 17:
                Object sideMenuProvider = ComposeUtils.collectWithLocale(flowCollector, 17, this.upstream, continuation);
                return sideMenuProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? sideMenuProvider : Unit.INSTANCE;
            case 18:
                Object tabProvider = ComposeUtils.collectWithLocale(flowCollector, 18, this.upstream, continuation);
                return tabProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? tabProvider : Unit.INSTANCE;
            case 19:
                Object componentProvider = ComposeUtils.collectWithLocale(flowCollector, 19, this.upstream, continuation);
                return componentProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? componentProvider : Unit.INSTANCE;
            // Any exception thrown by collectWithLocale is not caught here and reaches whoever
            // started the collection.
            case 20:
                Object backgroundProvider = ComposeUtils.collectWithLocale(flowCollector, 20, this.upstream, continuation);
                return backgroundProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? backgroundProvider : Unit.INSTANCE;
            case 21:
                Object paletteProvider = ComposeUtils.collectWithLocale(flowCollector, 21, this.upstream, continuation);
                return paletteProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? paletteProvider : Unit.INSTANCE;
            case 22:
                Object styleProvider2 = ComposeUtils.collectWithLocale(flowCollector, 22, this.upstream, continuation);
                return styleProvider2 == CoroutineSingletons.COROUTINE_SUSPENDED ? styleProvider2 : Unit.INSTANCE;
            case 23:
                Object variantProvider = ComposeUtils.collectWithLocale(flowCollector, 23, this.upstream, continuation);
                return variantProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? variantProvider : Unit.INSTANCE;
            case 24:
                Object mappedStateProvider = ComposeUtils.collectWithLocale(flowCollector, 24, this.upstream, continuation);
                return mappedStateProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? mappedStateProvider : Unit.INSTANCE;
            case 25:
                Object journalFilterProvider = ComposeUtils.collectWithLocale(flowCollector, 25, this.upstream, continuation);
                return journalFilterProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? journalFilterProvider : Unit.INSTANCE;
            case 26:
                Object expirationHandler = ComposeUtils.collectWithLocale(flowCollector, 26, this.upstream, continuation);
                return expirationHandler == CoroutineSingletons.COROUTINE_SUSPENDED ? expirationHandler : Unit.INSTANCE;
            case 27:
                Object imeAwareInsets = ComposeUtils.collectWithLocale(flowCollector, 27, this.upstream, continuation);
                return imeAwareInsets == CoroutineSingletons.COROUTINE_SUSPENDED ? imeAwareInsets : Unit.INSTANCE;
            // Kind 28 is the highest value sent as itself, and 29 is reached only through default.
            case 28:
                Object funcId = ComposeUtils.collectWithLocale(flowCollector, 28, this.upstream, continuation);
                return funcId == CoroutineSingletons.COROUTINE_SUSPENDED ? funcId : Unit.INSTANCE;
            // Example: kinds 29, 30 and -1 all land here and behave the same, since each is sent
            // as 29.
            default:
                Object rateProvider = ComposeUtils.collectWithLocale(flowCollector, 29, this.upstream, continuation);
                // The same rule as the other branches applies here: only the suspension marker is
                // passed back, and anything else becomes Unit.
                return rateProvider == CoroutineSingletons.COROUTINE_SUSPENDED ? rateProvider : Unit.INSTANCE;
        }
    }
}
