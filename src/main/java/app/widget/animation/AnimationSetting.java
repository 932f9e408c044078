package app.widget.animation;

/**
 * How the full-screen preview hint shows: animated ({@link AnimationOption}), plainly
 * ({@link DefaultOption}) or not at all ({@link NoOption}).
 */
public interface AnimationSetting extends AnimationState {
}
