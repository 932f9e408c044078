/*
 * Keeps the suspended state of ThemifyWidgetViewModel.loadDateWidget and re-enters loadDateWidget
 * when resumed. A name and a TimeWidget are saved across suspensions with the resumed result and
 * the step label.
 */
package app.widget.data;

import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import widget.TimeWidget;

public final class LoadWidgetColorContinuation extends ContinuationImpl {
    public final ThemifyWidgetViewModel model;

    public String name;
    public Object result;
    public TimeWidget data;
    public int label;

    public LoadWidgetColorContinuation(ThemifyWidgetViewModel model, Continuation continuation2) {
        super(continuation2);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the callee clears it to recover its step.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadDateWidget(null, this);
    }
}
