/*
 * Keeps the suspended state of ThemeInstaller.installUniversalIcons, holding a list and a loader
 * across suspensions, and re-enters that method when it is resumed.
 */
package app.icons;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortListContinuation extends ContinuationImpl {
    public final ThemeInstaller owner;
    public Object result;
    public ThemeInstaller loader;
    public int label;
    public List items;

    public SortListContinuation(ThemeInstaller themeInstaller, Continuation continuation2) {
        super(continuation2);
        this.owner = themeInstaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the callee clears it to recover its step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.installUniversalIcons(null, this);
    }
}
