/*
 * A stateless singleton content hint value whose instances are all equal to each other. Its
 * hashCode is a fixed constant, and toString gives "animation_hint".
 */
package app.ads.state;

public final class AnimationHint implements ContentHintSettingsValue {
    public final static AnimationHint INSTANCE = new AnimationHint();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any AnimationHint counts as equal, not only INSTANCE, so equality never depends on
        // object identity.
        return other instanceof AnimationHint;
    }

    public final int hashCode() {
        return -403889322;
    }

    public final String toString() {
        return "animation_hint";
    }
}
