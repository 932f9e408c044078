/*
 * Singleton ConsentState meaning no consent step is needed: it lets the flow proceed and never
 * asks for action.
 */
package app.consent2;

public final class NotRequired implements ConsentState {
    public static final NotRequired INSTANCE = new NotRequired();

    @Override
    public boolean allowsProceed() {
        // Always true here, because a NotRequired instance can never be an Unknown.
        return !((Object) this instanceof Unknown);
    }

    @Override
    public boolean requiresAction() {
        // Always false, since NotRequired is not a Required.
        return (Object) this instanceof Required;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NotRequired;
    }

    @Override
    public int hashCode() {
        return 523531425;
    }

    @Override
    public String toString() {
        return "NotRequired";
    }

}
