/*
 * Singleton AdStatus printed as "Displayed", with a fixed hash code.
 */
package splash;

public final class DisplayedAdStatus implements AdStatus {

    public static final DisplayedAdStatus INSTANCE = new DisplayedAdStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, so a separately constructed instance still equals
        // INSTANCE and shares its hash.
        if (!(other instanceof DisplayedAdStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 834812733;
    }

    @Override
    public final String toString() {
        return "Displayed";
    }

}
