/*
 * Edits one DataStore preferences entry as a suspend block: given a MutablePreferences editor, it
 * writes the captured value under the captured key, or removes the key when the value is null.
 * create copies the captured value, store and key into a fresh instance and keeps the editor in
 * L$0; invoke builds that instance and runs invokeSuspend at once, which finishes without
 * suspending and returns Unit.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WallpaperApplyContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver set by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object L$0;
    public final Object argument;
    /**
     * Kept so that create can pass it on; invokeSuspend does not read it.
     */
    public final androidx.datastore.core.DataStore source;
    public final androidx.datastore.preferences.core.Preferences.Key target;

    public WallpaperApplyContinuation(Object obj, androidx.datastore.core.DataStore preferenceStore, androidx.datastore.preferences.core.Preferences.Key preferenceKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.argument = obj;
        this.source = preferenceStore;
        this.target = preferenceKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WallpaperApplyContinuation wallpaperApplyContinuation;
        wallpaperApplyContinuation = new WallpaperApplyContinuation(this.argument, this.source, this.target, continuation);
        wallpaperApplyContinuation.L$0 = obj;
        return wallpaperApplyContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WallpaperApplyContinuation wallpaperApplyContinuation;
        // The first argument must be a MutablePreferences, or the cast throws ClassCastException.
        wallpaperApplyContinuation = (WallpaperApplyContinuation) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return wallpaperApplyContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any edit is made.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = this.target;
        Object obj2 = this.argument;
        // A null value removes the key, anything else stores it
        if (obj2 != null) {
            editor.set(preferenceKey, obj2);
        } else {
            editor.remove(preferenceKey);
        }
        return Unit.INSTANCE;
    }
}
