/*
 * Stateless factory that gives every request a NoTransition; any two instances compare equal and
 * share the class's hash code.
 */
package app.imageloader.transition;

import app.viewtarget.IconsCount;

public final class NoTransitionFactory implements TransitionFactory {
    @Override // app.imageloader.transition.TransitionFactory
    public final Transition create(DrawableTarget target, IconsCount model) {
        return new NoTransition(target, model);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails instanceof and gives false.
        return obj instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
