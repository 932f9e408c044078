/*
 * Keeps the resumed result and the step label for ThemifyWidgetViewModel.findFont, and re-enters
 * findFont with itself when it is resumed.
 */
package app.widget.data;

import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWidgetDataContinuation extends ContinuationImpl {
    public final ThemifyWidgetViewModel model;
    public Object result;
    public int label;

    public LoadWidgetDataContinuation(ThemifyWidgetViewModel model, Continuation continuation2) {
        super(continuation2);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so findFont reuses this continuation instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.model.findFont(null, this);
    }
}
