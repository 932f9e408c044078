/*
 * A stateless singleton content hint value that equals any DefaultHint instance, has a fixed hash
 * and prints as "default_hint".
 */
package app.ads.state;

public final class DefaultHint implements ContentHintSettingsValue {
    public final static DefaultHint INSTANCE = new DefaultHint();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DefaultHint;
    }

    public final int hashCode() {
        return 1132046995;
    }

    public final String toString() {
        return "default_hint";
    }
}
