/*
 * Builds a Transition for a target and model; NONE is a shared NoTransitionFactory.
 */
package app.imageloader.transition;

import app.viewtarget.IconsCount;

public interface TransitionFactory {

    public static final NoTransitionFactory NONE = new NoTransitionFactory();

    Transition create(DrawableTarget target, IconsCount model);
}
