/*
 * Share option labelled limited, so toJson gives {"Analytics share":"limited"}. Equality depends
 * only on class and hashCode is constant, while toString reports Limited.
 */
package app.abtest;

public final class LimitedOption
extends AnalyticsShareOption {
    public static final LimitedOption INSTANCE = new LimitedOption();

    public LimitedOption() {
        super("limited");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitedOption)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2120066855;
    }

    @Override
    public final String toString() {
        return "Limited";
    }
}
