/*
 * Collector that answers each emitted Boolean by launching two coroutines in the given scope. One
 * runs the stored action through InvokeAction; the other passes the list state and index to
 * IndexAction. The Boolean's value plays no part, so every emission starts both coroutines, and
 * emit returns Unit without waiting for either of them.
 */
package app.ui.gesture;

import app.themelist.CoroutineUtils;

import kotlin.coroutines.Continuation;

import flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import layout.ListState;

import kotlinx.coroutines.CoroutineScope;

public final class FlowEmitter implements FlowCollector {

    public final CoroutineScope scope;

    public final Function0<Unit> action;

    public final ListState listState;

    public final int index;

    public FlowEmitter(CoroutineScope coroutineScope, Function0<Unit> function0, ListState listState, int index) {
        this.scope = coroutineScope;
        this.action = function0;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).booleanValue();
        InvokeAction invokeAction = new InvokeAction(this.action, null);
        CoroutineScope coroutineScope = this.scope;
        CoroutineUtils.launch(coroutineScope, null, 0, invokeAction, 3);
        // The two coroutines are independent, so starting this one second does not make the action
        // finish first.
        CoroutineUtils.launch(coroutineScope, null, 0, new IndexAction(this.listState, this.index, null), 3);
        return Unit.INSTANCE;
    }
}
