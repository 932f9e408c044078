/*
 * Payload-free singleton NotificationStep printed as "FullScreenPreview"; equality accepts any
 * instance of the class.
 */
package app.notification;

public final class FullScreenPreviewStep implements NotificationStep {
    public static final FullScreenPreviewStep INSTANCE = new FullScreenPreviewStep();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof FullScreenPreviewStep)) return false;
        final FullScreenPreviewStep other = (FullScreenPreviewStep) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1264042511;
    }

    @Override
    public final String toString() {
        return "FullScreenPreview";
    }
}
