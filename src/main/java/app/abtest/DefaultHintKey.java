/*
 * Qualifier whose key string default_hint goes to DensityQualifier. The public constructor allows
 * extra instances, but class-based equals and the constant hashCode make them interchangeable with
 * INSTANCE.
 */
package app.abtest;

import app.screen.DensityQualifier;

public final class DefaultHintKey extends DensityQualifier {
    public static final DefaultHintKey INSTANCE = new DefaultHintKey();

    public DefaultHintKey() {
        super("default_hint");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultHintKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1164800436;
    }

    @Override
    public final String toString() {
        return "DefaultHint";
    }
}
