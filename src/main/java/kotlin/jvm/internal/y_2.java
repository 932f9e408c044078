/*
 * Abstract property reference whose reflected form comes from l0_2.a.f(this); getGetter delegates
 * to that form, and invoke simply returns get().
 */
package kotlin.jvm.internal;

public abstract class y_2 extends e0_2 implements rz.r_2 {
    @Override 
    public final rz.c_2 computeReflected() {
        return l0_2.a.f(this);
    }

    @Override 
    public final rz.q_2 getGetter() {
        rz.r_2 reflected = (rz.r_2) getReflected();
        return reflected.getGetter();
    }

    @Override 
    public final Object invoke() {
        return get();
    }
}
