/*
 * Server-side failure with a fixed apology message; getMessageResource returns the server error
 * string, and INSTANCE is one shared object for reuse.
 */
package app.errors;

public final class ServerException extends BaseAppException {

    public static final ServerException INSTANCE = new ServerException();

    public ServerException() {
        super("Sorry, we’re experiencing some issues with the server. Please try again later.");
    }

    @Override
    public final StringResource getMessageResource() {
        return resources.AppStrings.SERVER_ERROR;
    }

}
