/*
 * Serves two roles around a target and a state number: as an EventInvoker it reports the target,
 * cast to StateInfo, and the state to a PlayerListener; as a ViewMatcher it applies the state to
 * the target cast as SideSheetBehavior. setStateFromView always returns true unless it throws.
 */
package app.player.events;

import android.view.View;
import android.view.ViewParent;

import accessibility.ViewMatcher;
import ads.state.PlayerListener;
import ads.state.StateInfo;
import app.ui.themes.StringFormatter;
import app.view.ViewStateHelper;
import app.view.ViewUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;
import listeners.EventInvoker;
import tasks.StateRunnable;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateApplier implements EventInvoker, ViewMatcher {
    public final Object target;
    public final int state;

    public SideSheetStateApplier(Object target, int state) {
        this.target = target;
        this.state = state;
    }

    public final void invoke(Object obj) {
        ((PlayerListener) obj).onStateInfoChanged((StateInfo) this.target, this.state);
    }

    public final boolean setStateFromView(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        behavior.getClass();
        int state = this.state;
        // States 1 and 2 are refused: state 1 throws with the message "STATE_DRAGGING should not
        // be set externally." and state 2 names SETTLING instead.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(StringFormatter.appendAll(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference viewRef = behavior.n;
        // With a live view the change goes through a StateRunnable, run now or posted to the view;
        // otherwise the state is handed straight to r.
        if (viewRef != null && viewRef.get() != null) {
            View child = (View) behavior.n.get();
            StateRunnable stateRunnable = new StateRunnable(state, 6, behavior);
            ViewParent parent = child.getParent();
            // Defer the change while a layout pass is pending on an attached view.
            boolean postToView = false;
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap animatorMap = ViewUtils.animatorMap;
                postToView = ViewStateHelper.isAttachedToWindow(child);
            }
            // A detached child, or a parent with no layout request, runs the change synchronously.
            if (postToView) {
                child.post(stateRunnable);
            } else {
                stateRunnable.run();
            }
        } else {
            behavior.r(state);
        }
        return true;
    }
}
