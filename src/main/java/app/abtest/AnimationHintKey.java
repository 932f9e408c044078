/*
 * Qualifier that passes the key string animation_hint to the DensityQualifier constructor.
 * Equality is by class with a fixed hash, so separately built instances still match INSTANCE.
 */
package app.abtest;

import app.screen.DensityQualifier;

public final class AnimationHintKey extends DensityQualifier {
    public static final AnimationHintKey INSTANCE = new AnimationHintKey();

    public AnimationHintKey() {
        super("animation_hint");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationHintKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1299476209;
    }

    @Override
    public final String toString() {
        // This is the same text as AnimationHint.toString, so log output does not tell the key and
        // the cohort apart.
        return "AnimationHint";
    }
}
