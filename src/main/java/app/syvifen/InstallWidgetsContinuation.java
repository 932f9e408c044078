/*
 * Keeps the resume state of WidgetInstaller.installWidgets, including a Theme, and re-enters
 * installWidgets with a null first argument when resumed.
 */
package app.syvifen;

import app.theme3.Theme;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallWidgetsContinuation extends ContinuationImpl {

    public final WidgetInstaller widgetInstaller;
    public int label;
    public WidgetInstaller savedWidgetInstaller;
    public Object result;
    /**
     * Not final, unlike widgetInstaller, so it can be assigned during the call and read again
     * after resumption.
     */
    public Theme theme;

    public InstallWidgetsContinuation(WidgetInstaller widgetInstaller, Continuation continuation) {
        super(continuation);
        this.widgetInstaller = widgetInstaller;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.widgetInstaller.installWidgets(null, this);
    }
}
