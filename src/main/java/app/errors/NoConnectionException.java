/*
 * Connectivity failure with a fixed message; getMessageResource returns the no-connection string,
 * and INSTANCE gives one shared object to throw or compare.
 */
package app.errors;

public final class NoConnectionException extends BaseAppException {

    public static final NoConnectionException INSTANCE = new NoConnectionException();

    public NoConnectionException() {
        super("Please check your connection and try again.");
    }

    @Override
    public final StringResource getMessageResource() {
        return resources.AppStrings.NO_CONNECTION;
    }

}
