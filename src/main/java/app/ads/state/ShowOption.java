/*
 * A stateless singleton show choice that stands for the "show" option, with numeric value 1 and
 * text "Show".
 */
package app.ads.state;

public final class ShowOption implements ShowChoice {
    public final static ShowOption INSTANCE = new ShowOption();

    /**
     * 1 marks showing, against the 0 that DontShowOption returns.
     */
    public final int getValue() {
        return 1;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShowOption;
    }

    public final int hashCode() {
        return -873001581;
    }

    public final String toString() {
        return "Show";
    }
}
