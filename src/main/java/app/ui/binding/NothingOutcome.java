/*
 * A stateless singleton Outcome that always reports itself unavailable. Every NothingOutcome
 * equals every other, shares one fixed hash code and prints as "Nothing".
 */
package app.ui.binding;

public final class NothingOutcome implements Outcome {

    public static final NothingOutcome INSTANCE = new NothingOutcome();

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NothingOutcome)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -739624025;
    }

    @Override
    public final String toString() {
        return "Nothing";
    }
}
