/*
 * Maps a captured still-wallpaper position to a native ad id as a suspend block. create copies the
 * captured key into a new instance and keeps the scope argument in L$0, invoke runs that instance
 * with Unit, and invokeSuspend returns the NativeManualId straight away without suspending.
 */
package app.wallpaper.catalog;

import app.ads7.Position;
import ads.nativeplacement.NativeManualId;
import ads.nativeplacement.StillWallpapersPlacement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPositionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Object key;

    public MapPositionLambda(Object obj, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MapPositionLambda mapPositionLambda;
        mapPositionLambda = new MapPositionLambda(this.key, continuation);
        mapPositionLambda.L$0 = obj;
        return mapPositionLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MapPositionLambda mapPositionLambda;
        // The first argument must be a CoroutineScope; any other type fails the cast.
        mapPositionLambda = (MapPositionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return mapPositionLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the key is read.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        // The key must be a Position; for example Position 5 becomes NativeManualId(5,
        // StillWallpapersPlacement.INSTANCE).
        int i2 = ((Position) this.key).value;
        // Each call builds a new id object, with the placement always the StillWallpapersPlacement
        // singleton.
        return new NativeManualId(i2, StillWallpapersPlacement.INSTANCE);
    }
}
