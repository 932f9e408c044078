/*
 * An AnimationSetting singleton that prints as "No". Every NoOption instance equals every other
 * and shares one fixed hash code.
 */
package app.widget.animation;

public final class NoOption implements AnimationSetting {
    public static final NoOption INSTANCE = new NoOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so it agrees with equals.
        return 536943890;
    }

    @Override
    public final String toString() {
        return "No";
    }
}
