package app.ui.binding;

/**
 * Stateless singleton: any two FakeOutcome instances are equal and share one fixed hash code.
 */
public final class FakeOutcome implements Outcome {

    public static final FakeOutcome INSTANCE = new FakeOutcome();

    @Override
    public final boolean isAvailable() {
        // The cast lets the unrelated type check compile; it is always true here.
        return !((Object) this instanceof NothingOutcome);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FakeOutcome)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -671964741;
    }

    @Override
    public final String toString() {
        return "Fake";
    }
}
