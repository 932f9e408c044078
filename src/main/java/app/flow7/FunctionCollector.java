/*
 * FlowCollector that hands each emitted value to a one-argument callback, converting it by kind:
 * kinds 0, 3 and 5 pass a Number on as an Integer, kinds 1, 2 and 4 pass a List through, and every
 * other kind passes the Number on as a Float. It never suspends and always returns Unit.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionCollector implements FlowCollector {
    public final Function1 callback;
    /**
     * Fixed conversion selector; every branch in emitInt and emitList does the same thing, so kind
     * only changes the outcome in emit.
     */
    public final int kind;

    public FunctionCollector(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Object emitInt(int value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(new Integer(value));
                break;
            case 3:
                this.callback.invoke(new Integer(value));
                break;
            default:
                this.callback.invoke(new Integer(value));
                break;
        }
        return Unit.INSTANCE;
    }

    public final Object emitList(List<?> value, Continuation continuation) {
        switch (this.kind) {
            case 1:
                this.callback.invoke(value);
                break;
            case 2:
                this.callback.invoke(value);
                break;
            default:
                this.callback.invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Example: a Long 7 arrives as Integer 7, and a Double 2.9 becomes 2 because
                // intValue truncates.
                return emitInt(((Number) obj).intValue(), continuation);
            case 1:
                // A value that is not a List throws ClassCastException here, before the callback
                // runs.
                return emitList((List) obj, continuation);
            case 2:
                return emitList((List) obj, continuation);
            case 3:
                return emitInt(((Number) obj).intValue(), continuation);
            case 4:
                return emitList((List) obj, continuation);
            case 5:
                return emitInt(((Number) obj).intValue(), continuation);
            default:
                // Example: with kind 6, an emitted Integer 3 reaches the callback as Float 3.0.
                float floatValue = ((Number) obj).floatValue();
                Float boxedValue = new Float(floatValue);
                this.callback.invoke(boxedValue);
                return Unit.INSTANCE;
        }
    }
}
