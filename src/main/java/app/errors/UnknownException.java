/*
 * Fallback failure with a fixed message; like DownloadException it maps to the generic error
 * string, and INSTANCE is shared.
 */
package app.errors;

public final class UnknownException extends BaseAppException {

    public static final UnknownException INSTANCE = new UnknownException();

    public UnknownException() {
        super("Unknown exception");
    }

    @Override
    public final StringResource getMessageResource() {
        return resources.AppStrings.GENERIC_ERROR;
    }

}
