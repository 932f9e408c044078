/*
 * Download failure with a fixed English message; getMessageResource maps it to the generic error
 * string rather than a download-specific one.
 */
package app.errors;

public final class DownloadException extends BaseAppException {

    public static final DownloadException INSTANCE = new DownloadException();

    public DownloadException() {
        super("Download exception");
    }

    @Override
    public final StringResource getMessageResource() {
        return resources.AppStrings.GENERIC_ERROR;
    }

}
