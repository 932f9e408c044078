/*
 * Coroutine body that turns a Position into a NativeManualId for the themes placement. invoke
 * builds a fresh instance through create, which keeps the key and stores the scope, and runs it
 * once. It never suspends and returns the id as its result.
 */
package app.repository;

import ads.nativeplacement.NativeManualId;

import ads.nativeplacement.ThemesPlacement;

import app.ads7.Position;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class KeyEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object key;
    public Object scope;

    public KeyEventLambda(Object obj, Continuation continuation) {
        super(2, continuation);
        this.key = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KeyEventLambda keyEventLambda = new KeyEventLambda(key, continuation);
        keyEventLambda.scope = obj;
        return keyEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyEventLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Example: a Position with value 5 yields NativeManualId(5, ThemesPlacement.INSTANCE), and
        // a key of any other type fails the cast.
        return new NativeManualId(((Position) key).value, ThemesPlacement.INSTANCE);
    }
}
