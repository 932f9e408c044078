/*
 * Keeps the suspended state of ThemifyWidgetViewModel.loadWidgetState and re-enters
 * loadWidgetState when resumed. A name and a MixedWidget are saved across suspensions with the
 * resumed result and the step label.
 */
package app.widget.data;

import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import widget.MixedWidget;

public final class LoadWidgetNameContinuation extends ContinuationImpl {
    public final ThemifyWidgetViewModel model;

    public Object result;
    public int label;
    public MixedWidget data;
    public String name;

    public LoadWidgetNameContinuation(ThemifyWidgetViewModel model, Continuation continuation2) {
        super(continuation2);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the callee clears it to recover its step.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadWidgetState(null, this);
    }
}
