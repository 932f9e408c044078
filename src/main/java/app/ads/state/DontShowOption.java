/*
 * A stateless singleton show choice that stands for the "don't show" option, with numeric value 0
 * and text "DontShow".
 */
package app.ads.state;

public final class DontShowOption implements ShowChoice {
    public final static DontShowOption INSTANCE = new DontShowOption();

    /**
     * 0 is the numeric form of this choice, set against the 1 that ShowOption returns.
     */
    public final int getValue() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DontShowOption;
    }

    public final int hashCode() {
        return 304232900;
    }

    public final String toString() {
        return "DontShow";
    }
}
