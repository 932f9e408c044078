/*
 * Suspension frame for LaunchSessionTracker.logLaunch. It keeps a tracker and a ScreenInfo as
 * saved locals, stores the value it is resumed with, and re-enters logLaunch with itself.
 */
package app.launch.tracking;

import app.screen.ScreenInfo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public LaunchSessionTracker tracker;

    public ScreenInfo screenInfo;

    public Object resultValue;

    public int result;
    public final LaunchSessionTracker loadPackages;

    public LoadContinuation(LaunchSessionTracker launchSessionTracker, Continuation continuation) {
        super(continuation);
        this.loadPackages = launchSessionTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.result |= Integer.MIN_VALUE;
        // logLaunch is re-entered with a null argument, so anything it needs after resuming must
        // already be in this frame's fields.
        return this.loadPackages.logLaunch(null, this);
    }
}
