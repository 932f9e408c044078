/*
 * AdStatus singleton with string form "Watch"; equals accepts any WatchAdStatus.
 */
package splash;

public final class WatchAdStatus implements AdStatus {

    public static final WatchAdStatus INSTANCE = new WatchAdStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // "Watched" belongs to a different class, so a WatchedAdStatus is never equal to this.
        if (!(other instanceof WatchAdStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -865038037;
    }

    @Override
    public final String toString() {
        return "Watch";
    }

}
