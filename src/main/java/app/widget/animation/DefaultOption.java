/*
 * An AnimationSetting singleton that prints as "Default". Every DefaultOption instance equals
 * every other and shares one fixed hash code.
 */
package app.widget.animation;

public final class DefaultOption implements AnimationSetting {
    public static final DefaultOption INSTANCE = new DefaultOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so it agrees with equals for all instances.
        return 933015952;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
