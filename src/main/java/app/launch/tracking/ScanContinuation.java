/*
 * Suspension frame for PackageLaunchTracker.logLaunch. It keeps a tracker and a ScreenGrid as
 * saved locals, stores the value it is resumed with, and re-enters logLaunch with itself.
 */
package app.launch.tracking;

import app.screen.ScreenGrid;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation  extends ContinuationImpl {
    public PackageLaunchTracker tracker;

    public ScreenGrid screenGrid;

    public Object resultValue;

    public int result;
    public final PackageLaunchTracker logLaunch;

    public ScanContinuation(PackageLaunchTracker packageLaunchTracker, Continuation continuation) {
        super(continuation);
        this.logLaunch = packageLaunchTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.result |= Integer.MIN_VALUE;
        // logLaunch is re-entered with a null argument, so anything it needs after resuming must
        // already be in this frame's fields.
        return this.logLaunch.logLaunch(null, this);
    }
}
