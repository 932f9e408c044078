/*
 * Stateless RemoteConfigFlow singleton. Any two instances are equal, they share the constant hash,
 * and toString gives the class name.
 */
package premium;

/**
 * open Google Play review page
 */
public final class ShowGooglePlayReviewPage implements RemoteConfigFlow {

    public static final ShowGooglePlayReviewPage INSTANCE = new ShowGooglePlayReviewPage();

    /**
     * The type test alone decides equality, so a second instance still matches INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowGooglePlayReviewPage)) {
            return false;
        }

        ShowGooglePlayReviewPage that = (ShowGooglePlayReviewPage) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 340865435;
    }

    @Override
    public String toString() {
        return "ShowGooglePlayReviewPage";
    }
}
