/*
 * Singleton ConsentState that both allows proceeding and requires action.
 */
package app.consent2;

public final class Required implements ConsentState {
    public static final Required INSTANCE = new Required();

    @Override
    public boolean allowsProceed() {
        // True for this class, since a Required is never an Unknown.
        return !((Object) this instanceof Unknown);
    }

    @Override
    public boolean requiresAction() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type, so any Required matches INSTANCE; hashCode returns a fixed constant
        // to agree with that.
        return o instanceof Required;
    }

    @Override
    public int hashCode() {
        return 1546395888;
    }

    @Override
    public String toString() {
        return "Required";
    }

}
