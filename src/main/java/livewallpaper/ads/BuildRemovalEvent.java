/*
 * Suspend lambda that turns a Position into a NativeManualId for the live wallpapers placement.
 * invoke builds a fresh copy through create, attaching the coroutine scope, and then runs
 * invokeSuspend. invokeSuspend returns its result at once without suspending.
 */
package livewallpaper.ads;

import ads.nativeplacement.NativeManualId;
import ads.nativeplacement.LiveWallpapersPlacement;
import app.ads7.Position;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BuildRemovalEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public Object scope;
    public final Object source;
    
    public BuildRemovalEvent(Object obj, Continuation continuation) {
        super(2, continuation);
        this.source = obj;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each run's scope separate while sharing the same source.
        BuildRemovalEvent buildRemovalEvent = new BuildRemovalEvent(this.source, continuation);
        buildRemovalEvent.scope = obj;
        return buildRemovalEvent;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation; anything else fails the casts
        // with ClassCastException.
        return ((BuildRemovalEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // source must be a Position, and its value becomes the id; a Position of 5 yields
        // NativeManualId(5, LiveWallpapersPlacement.INSTANCE).
        return new NativeManualId(((Position) this.source).value, LiveWallpapersPlacement.INSTANCE);
    }
}
