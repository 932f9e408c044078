/*
 * Builds a flow whose collect behaviour is picked by an int kind fixed at construction. For most
 * kinds, collect wraps the downstream FlowCollector and argument in a new EmitDispatcher, with a
 * kind-specific mode number, or in a dedicated collector class. It then collects the upstream
 * Flow2 through that wrapper, so upstream values are delivered to the wrapper rather than straight
 * to the caller. Kinds 19, 23 and 24, and every kind without its own case, instead treat upstream
 * as an array of flows and merge them through FlowCombiner.combineFlows. The fields never change,
 * so one instance can be collected many times, each time with fresh wrappers.
 */
package app.analytics.queue;

import ads2.AdsEventSource;
import app.ads.coordination.AdsCoordinator;
import app.ads2.ArrayFactory;
import app.ads8.AppOpenInterstitialManager;
import banner2.FragmentTracker;
import app.config3.FlowCombiner;
import app.grid.model.LauncherGridSpan;
import app.launcher.flow.EmitDispatcher;
import app.paywall.BillingPrices;
import app.report.CrashReportBuilder;
import app.resource.ResourceProvider;
import app.theme.args.ComposeHelpers;
import app.ui.text.RewardedDialogBuilder;
import ads.manager.AppOpenStateController;
import ads.manager.StartupAdCollector;
import com.cyridex.themify.core.notifications.service.NotificationReaderService;
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel;
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel;
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel;
import com.cyridex.themify.feature.settings.SettingsViewModel;
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker;
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker;
import context.EmptyContext;
import kotlin.coroutines.Continuation;
import flow.Flow2;
import flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import palette.PaletteSource;
import render.ItemContentRenderer;
import render.ItemTemplate;
import render.LazyItemRenderer;
import state.ValueHolder;
import app.sync2.PreviewHintCohortCollector;
import app.sync2.UserCohortCollector;
import app.sync5.WidgetDataSource;

public final class MappingFlow implements Flow2 {

    /**
     * Selects the branch in collect. Values 0 to 24 each have their own case, and any other value,
     * negative ones included, takes the default combine branch. Nothing checks it at construction.
     */
    public final int kind;
    /**
     * A single Flow2 for most kinds, but a Flow2[] for kinds 19, 23 and 24 and for the default.
     * The cast happens only in collect, so a mismatch surfaces as a ClassCastException when the
     * flow is collected, not here.
     */
    public final Object upstream;
    /**
     * Cast per kind to the type that kind's wrapper or ActionCoroutine expects, for example an
     * EventQueue for kind 0 or a String for kind 1. A wrong type fails with a ClassCastException
     * only when collect runs.
     */
    public final Object argument;

    public MappingFlow(int kind, Object upstream, Object argument) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner collect or combine suspends, so the caller's
     * coroutine suspends too and is later resumed through continuation2. Any other result is
     * replaced by Unit.INSTANCE, meaning collection finished without suspending.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        // Used only by the combine branches for kinds 23 and 24 and the default. Kind 19 passes an
        // ArrayFactory in that position instead.
        EmptyContext context = EmptyContext.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object upstream = this.upstream;
        CoroutineSingletons suspended;
        Object result;
        switch (kind) {
            case 0: {
                // The mode given to EmitDispatcher is not the kind itself: kind 0 uses 2, kind 4
                // uses 8, kind 9 uses 15, kind 17 uses 25 and kind 22 uses 28. No fixed offset
                // converts one numbering into the other.
                result = ((Flow2) upstream).collect(new EmitDispatcher(2, flowCollector, (EventQueue) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Identity check against the Kotlin suspension marker. The marker has to be
                    // returned unchanged so the caller knows to suspend instead of treating
                    // collection as finished.
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 1: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(6, flowCollector, (String) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 2: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(7, flowCollector, (WidgetDataSource) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 3: {
                // Kind 3 uses a StartupAdCollector instead of an EmitDispatcher, pairing the
                // downstream collector with an AppOpenStateController.
                result = ((Flow2) upstream).collect(new StartupAdCollector(flowCollector, (AppOpenStateController) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 4: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(8, flowCollector, (AdsCoordinator) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 5: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(9, flowCollector, (AdsEventSource) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 6: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(10, flowCollector, (AppOpenInterstitialManager) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 7: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(11, flowCollector, (CrashReportBuilder) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 8: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(12, flowCollector, (NotificationReaderService) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 9: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(15, flowCollector, (FragmentTracker) argument), continuation2);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
            case 10: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(16, flowCollector, (ComposeHelpers) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 11: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(17, flowCollector, (BillingPrices) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 12: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(18, flowCollector, (ResourceProvider) argument), continuation2);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
            case 13: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(20, flowCollector, (PaletteSource) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 14: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(21, flowCollector, (RewardedDialogBuilder) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 15: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(22, flowCollector, (WallpaperListCatalogViewModel) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 16: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(23, flowCollector, (DebugPurchaseHistoryViewModel) argument), continuation2);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
            case 17: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(25, flowCollector, (LauncherScreenViewModel) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 18: {
                result = ((Flow2) upstream).collect(new EmitDispatcher(26, flowCollector, (LauncherGridSpan) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 19: {
                // Kind 19 builds an ArrayFactory from the same flows array with the number 4. It
                // goes where the other combine branches pass EmptyContext.
                Flow2[] flows = (Flow2[]) upstream;
                ArrayFactory arrayFactory = new ArrayFactory(flows, 4);
                // ActionCoroutine gets null, the SettingsViewModel and 11. Kinds 23 and 24 and the
                // default pass 13, 14 and 15 with their own renderer or template.
                result = FlowCombiner.combineFlows(continuation2, arrayFactory, new ActionCoroutine(null, (SettingsViewModel) argument, 11), flowCollector, flows);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 20: {
                // Kinds 20 and 21 use dedicated cohort collector classes, each paired with its
                // worker as argument.
                result = ((Flow2) upstream).collect(new PreviewHintCohortCollector(flowCollector, (SyncFullPreviewContentHintCohortWorker) argument), continuation2);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
            case 21: {
                result = ((Flow2) upstream).collect(new UserCohortCollector(flowCollector, (SyncUserCohortWorker) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 22: {
                // Kind 22 uses mode 28, the highest EmitDispatcher mode used here, with a
                // ValueHolder.
                result = ((Flow2) upstream).collect(new EmitDispatcher(28, flowCollector, (ValueHolder) argument), continuation2);
                {
                    boolean z = result == CoroutineSingletons.COROUTINE_SUSPENDED;
                    return z ? result : Unit.INSTANCE;
                }
            }
            case 23: {
                Flow2[] flows = (Flow2[]) upstream;
                // Kinds 23 and 24 differ from the default only in the type argument is cast to and
                // the number handed to ActionCoroutine.
                result = FlowCombiner.combineFlows(continuation2, context, new ActionCoroutine(null, (LazyItemRenderer) argument, 13), flowCollector, flows);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
            case 24: {
                Flow2[] flows = (Flow2[]) upstream;
                result = FlowCombiner.combineFlows(continuation2, context, new ActionCoroutine(null, (ItemContentRenderer) argument, 14), flowCollector, flows);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
            // Any kind outside 0 to 24 lands here as an ItemTemplate combine. A mistyped kind
            // therefore goes unnoticed until argument or upstream fails its cast.
            default: {
                Flow2[] flows = (Flow2[]) upstream;
                result = FlowCombiner.combineFlows(continuation2, context, new ActionCoroutine(null, (ItemTemplate) argument, 15), flowCollector, flows);
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result == suspended ? result : Unit.INSTANCE;
                }
            }
        }
    }
}
