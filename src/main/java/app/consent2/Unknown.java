/*
 * Singleton ConsentState that blocks proceeding and asks for no action.
 */
package app.consent2;

public final class Unknown implements ConsentState {
    public static final Unknown INSTANCE = new Unknown();

    @Override
    public boolean allowsProceed() {
        return false;
    }

    @Override
    public boolean requiresAction() {
        // False here, because an Unknown is never a Required.
        return (Object) this instanceof Required;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type, so any Unknown equals INSTANCE.
        return o instanceof Unknown;
    }

    @Override
    public int hashCode() {
        return -360822567;
    }

    @Override
    public String toString() {
        return "Unknown";
    }

}
