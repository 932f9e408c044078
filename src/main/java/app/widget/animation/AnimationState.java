package app.widget.animation;

/**
 * The name the preview hint's report step reads the hint's {@link AnimationSetting} by.
 */
public interface AnimationState {
}
