/*
 * Writes one preference inside an edit block. invoke casts the receiver to MutablePreferences, and
 * create builds a fresh copy that holds the same value, store and key, with the receiver in
 * editor. invokeSuspend on that copy does the write and returns Unit without suspending. A
 * non-null value is set under the key, and null removes the key.
 */
package ads;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences.Key;

public final class ClearValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataStore store;
    public final Object value;
    public final Key key;
    public Object editor;

    public ClearValueLambda(Object value, DataStore store, Key key, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        DataStore preferenceStore = this.store;
        Key preferenceKey = this.key;
        ClearValueLambda clearValueLambda = new ClearValueLambda(this.value, preferenceStore, preferenceKey, continuation);
        // Binding the receiver on the copy leaves this instance's editor unchanged, so repeated
        // invokes never share an editor.
        clearValueLambda.editor = receiver;
        return clearValueLambda;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver is cast to MutablePreferences here, so a receiver of any other type fails with
        // ClassCastException before any write happens.
        return ((ClearValueLambda) create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the preferences are touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Key preferenceKey = this.key;
        Object value = this.value;
        // Example: a value of 5 sets the key to 5, while a null value deletes the key rather than
        // storing null.
        if (value != null) {
            editor.set(preferenceKey, value);
        } else {
            editor.remove(preferenceKey);
        }
        return Unit.INSTANCE;
    }
}
