/*
 * Keeps the suspended state of ScreenSetup.applySettings, saving a ScreenSetup and a GridConfig
 * across suspensions, and re-enters applySettings when it is resumed.
 */
package app.screen3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GridSettingsContinuation extends ContinuationImpl {
    public final ScreenSetup screenSetup;

    public ScreenSetup setup;
    public GridConfig config;
    public Object result;
    public int label;

    public GridSettingsContinuation(ScreenSetup screenSetup, Continuation continuation2) {
        super(continuation2);
        this.screenSetup = screenSetup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so applySettings reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.screenSetup.applySettings(null, this);
    }
}
