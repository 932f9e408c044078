package app.ads.flow;

import androidx.datastore.core.DataStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

/**
 * Edit block that writes one captured key and value into a preference MutablePreferences.
 */
public final class PreferenceWriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final /* synthetic */ Key $key;
    public final /* synthetic */ Object $value;
    public final /* synthetic */ DataStore $store;

    public PreferenceWriteLambda(Object value, DataStore preferenceStore, Key preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
        this.$store = preferenceStore;
        this.$key = preferenceKey;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        DataStore preferenceStore = this.$store;
        Key preferenceKey = this.$key;
        PreferenceWriteLambda preferenceWriteLambda = new PreferenceWriteLambda(this.$value, preferenceStore, preferenceKey, continuation);
        preferenceWriteLambda.editor = value;
        return preferenceWriteLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // The receiver must be an MutablePreferences and the completion a Continuation, or the casts throw
        // ClassCastException.
        return ((PreferenceWriteLambda) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in is rethrown before the MutablePreferences is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Key preferenceKey = this.$key;
        Object value = this.$value;
        // A null value removes the entry instead of storing it.
        if (value != null) {
            editor.set(preferenceKey, value);
        } else {
            editor.remove(preferenceKey);
        }
        // Nothing here suspends, so the block always finishes in one call.
        return Unit.INSTANCE;
    }
}
