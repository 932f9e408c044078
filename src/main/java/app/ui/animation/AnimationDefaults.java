package app.ui.animation;

/**
 * Holds the default animation content.
 */
public abstract class AnimationDefaults {
    /**
     * Built once at class load and shared by every reader of defaultAnimation.
     */
    public static final composable.ContentBuilder defaultAnimation = new composable.ContentBuilder(2030156505, AnimationLambda.CONTENT, false);
}
