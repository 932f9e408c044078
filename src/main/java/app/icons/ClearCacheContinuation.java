/*
 * Keeps the suspended state of ThemeInstaller.downloadBitmap between steps and re-enters that
 * method when it is resumed.
 */
package app.icons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {
    public final ThemeInstaller owner;
    public Object result;
    public int label;

    public ClearCacheContinuation(ThemeInstaller themeInstaller, Continuation continuation2) {
        super(continuation2);
        this.owner = themeInstaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the callee reuses this object and clears the bit to
        // recover its step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadBitmap(null, this);
    }
}
