/*
 * A coroutine body that turns the captured Configuration and Density into a ScreenProperty and
 * hands it to BaseActivity.onScreenPropertyChanged. create copies all four captured values into a
 * fresh instance. invoke builds that instance and runs invokeSuspend directly, and the body
 * returns Unit without suspending.
 */
package app.ui.entry;

import android.content.res.Configuration;

import app.grid.padding.CellLayoutState;
import app.launcher3.LauncherGridSettings;
import app.screen4.ScreenProperty;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.unit.Density;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ScreenSizeLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseActivity owner;

    public final Configuration $configuration;

    public final Density $density;

    /**
     * Supplies the grid settings that are bundled into the ScreenProperty. They are read when the
     * body runs.
     */
    public final CellLayoutState $settingsState;

    public ScreenSizeLambda(BaseActivity baseActivity, Configuration configuration, Density density, CellLayoutState state, Continuation continuation) {
        super(2, continuation);
        this.owner = baseActivity;
        this.$configuration = configuration;
        this.$density = density;
        this.$settingsState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenSizeLambda(this.owner, this.$configuration, this.$density, this.$settingsState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScreenSizeLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Configuration configuration = this.$configuration;
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        Density densityScope = this.$density;
        // Pixel size is the dp size times the density factor, truncated toward zero by the int
        // cast. For example, 411 dp at density 2.625 gives 1078.875, which is stored as 1078.
        int widthPx = (int) (densityScope.getDensity() * screenWidthDp);
        // Reads screenHeightDp straight from the configuration. It is the same value as the local
        // read just above.
        int heightPx = (int) (densityScope.getDensity() * configuration.screenHeightDp);
        int densityDpi = configuration.densityDpi;
        float density = densityScope.getDensity();
        CellLayoutState state = this.$settingsState;
        // The arguments run width dp, height dp, width px, height px, dpi and density factor, then
        // the settings. Swapping the int arguments still compiles.
        ScreenProperty screenProperty = new ScreenProperty(screenWidthDp, screenHeightDp, widthPx, heightPx, densityDpi, density, (LauncherGridSettings) state.lazyDensity.getValue());
        this.owner.onScreenPropertyChanged(screenProperty);
        return Unit.INSTANCE;
    }
}
