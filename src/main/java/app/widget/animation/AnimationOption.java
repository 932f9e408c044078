/*
 * An AnimationSetting singleton that prints as "Animation". Every AnimationOption instance equals
 * every other and shares one fixed hash code.
 */
package app.widget.animation;

public final class AnimationOption implements AnimationSetting {
    public static final AnimationOption INSTANCE = new AnimationOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimationOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so it agrees with equals for all instances.
        return 1600806675;
    }

    @Override
    public final String toString() {
        return "Animation";
    }
}
