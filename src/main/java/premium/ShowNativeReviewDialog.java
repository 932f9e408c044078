/*
 * RemoteConfigFlow singleton without state; equals accepts any ShowNativeReviewDialog.
 */
package premium;

public final class ShowNativeReviewDialog implements RemoteConfigFlow {

    public static final ShowNativeReviewDialog INSTANCE = new ShowNativeReviewDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowNativeReviewDialog)) {
            return false;
        }

        ShowNativeReviewDialog that = (ShowNativeReviewDialog) other;

        return true;
    }

    /**
     * The hash is constant, so it stays consistent with the type-only equals.
     */
    @Override
    public int hashCode() {
        return 389954782;
    }

    @Override
    public String toString() {
        return "ShowNativeReviewDialog";
    }
}
