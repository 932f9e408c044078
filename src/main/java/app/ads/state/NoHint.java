/*
 * A stateless singleton content hint value that equals any NoHint instance, has a fixed hash and
 * prints as "no_hint".
 */
package app.ads.state;

public final class NoHint implements ContentHintSettingsValue {
    public final static NoHint INSTANCE = new NoHint();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NoHint;
    }

    public final int hashCode() {
        return -120107473;
    }

    public final String toString() {
        return "no_hint";
    }
}
