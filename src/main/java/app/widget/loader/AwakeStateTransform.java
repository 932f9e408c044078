/*
 * Combines a ScreenCells value and a Theme into a Screen whose settings wrap the theme.
 */
package app.widget.loader;

import app.screen2.Screen;
import app.screen2.ScreenCells;
import app.screen2.ScreenSettings;
import app.theme2.Theme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class AwakeStateTransform extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public ScreenCells state;
    public Theme config;

    public AwakeStateTransform(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call gets a new instance, so separate calls never share the state and config
        // fields. The first argument is ignored. The second and third must be a ScreenCells and a
        // Theme, or the casts throw. The fourth is the continuation.
        AwakeStateTransform awakeStateTransform = new AwakeStateTransform((Continuation) obj4);
        awakeStateTransform.state = (ScreenCells) obj2;
        awakeStateTransform.config = (Theme) obj3;
        return awakeStateTransform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Screen(this.state, new ScreenSettings(this.config));
    }
}
