package app.hint.preview;

import dz.i_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widget.animation.AnimationState;

import xy.r_2;

public final class ReportSuspend extends i_2 implements Function2 {

    public Object value;

    public ReportSuspend(bz.a_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final bz.a_2 create(Object obj, bz.a_2 continuation) {
        // Each call gets a fresh instance holding its own argument, so separate invocations never
        // share value.
        ReportSuspend reportSuspend = new ReportSuspend(continuation);
        reportSuspend.value = obj;
        return reportSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSuspend) create((AnimationState) obj, (bz.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cz.a_2 coroutineSingletons = cz.a_2.COROUTINE_SUSPENDED;
        r_2.b(obj);
        // The casts here and in invoke fail for anything other than an AnimationState or null. The
        // method always returns Unit.
        AnimationState animationState = (AnimationState) this.value;
        Objects.toString(animationState);
        Object[] objArr = new Object[0];
        d40.a_2.a(objArr);
        return Unit.a;
    }
}
