/*
 * Completion callback for a composition load. When any result arrives, it clears the load's key
 * from CompositionFactory.pendingTasks and raises the shared done flag.
 */
package app.lottie;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionCacheListener implements ResultListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public CompositionCacheListener(String key, AtomicBoolean done, int i) {
        this.kind = i;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        // Every kind value takes the same steps, and the result itself is never inspected. The key
        // is removed before done is set, so a reader that sees done as true also sees the removal.
        switch (this.kind) {
            case 0:
                CompositionFactory.pendingTasks.remove(this.key);
                this.done.set(true);
                return;
            default:
                CompositionFactory.pendingTasks.remove(this.key);
                this.done.set(true);
                return;
        }
    }
}
