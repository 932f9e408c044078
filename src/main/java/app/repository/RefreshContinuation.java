/*
 * Resume frame for ThemeStateCollector.handleThemesState, with slots for an AvailabilityState item
 * and an owner that this class leaves unset. invokeSuspend saves the result, sets the top bit of
 * label, and re-enters handleThemesState with a null argument and itself.
 */
package app.repository;

import app.positions.AvailabilityState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public AvailabilityState item;
    public ThemeStateCollector owner;
    public Object result;
    public int label;
    public final ThemeStateCollector delegate;

    public RefreshContinuation(ThemeStateCollector themeStateCollector, Continuation continuation) {
        super(continuation);
        this.delegate = themeStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return delegate.handleThemesState(null, this);
    }
}
