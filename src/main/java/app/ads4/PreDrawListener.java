/*
 * Dispatches an Android pre-draw callback to one of two unrelated targets, chosen by kind, and
 * hands the target's boolean back to the view tree, where false cancels the pending draw pass.
 */
package app.ads4;

import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.nativeAds.a.c_2;
import com.vungle.ads.internal.k0;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // A kind of 0 expects a c_2 target and any other value expects a k0, so a target of the
        // wrong type fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                return c_2.b((c_2) this.target);
            default:
                return k0.a((k0) this.target);
        }
    }
}
