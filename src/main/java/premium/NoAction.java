/*
 * Stateless RemoteConfigFlow singleton; all instances are equal and hash alike.
 */
package premium;

public final class NoAction implements RemoteConfigFlow {

    public static final NoAction INSTANCE = new NoAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NoAction)) {
            return false;
        }

        NoAction that = (NoAction) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 123277955;
    }

    /**
     * Returns "Nothing" rather than the class name.
     */
    @Override
    public String toString() {
        return "Nothing";
    }
}
