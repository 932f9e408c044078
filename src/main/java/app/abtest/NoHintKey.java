/*
 * Qualifier that carries the key no_hint to DensityQualifier. Class-based equals and a constant
 * hashCode make any instance match INSTANCE, and toString gives NoHint, the same text as the
 * NoHint cohort.
 */
package app.abtest;

import app.screen.DensityQualifier;

public final class NoHintKey extends DensityQualifier {
    public static final NoHintKey INSTANCE = new NoHintKey();

    public NoHintKey() {
        super("no_hint");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoHintKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2133587068;
    }

    @Override
    public final String toString() {
        return "NoHint";
    }
}
