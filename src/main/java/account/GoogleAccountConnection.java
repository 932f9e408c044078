/*
 * Holds one final flag saying whether a Google account is connected, and toJson turns it into a
 * JSON object with the single boolean key connected_google_account.
 */
package account;

import app.json.model.JsonSerializable;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleAccountConnection implements JsonSerializable {

    public final boolean connectedGoogleAccount;

    public GoogleAccountConnection(boolean connectedGoogleAccount) {
        this.connectedGoogleAccount = connectedGoogleAccount;
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("connected_google_account", connectedGoogleAccount);
            return json;
        } catch (JSONException e) {
            // JSONException is checked, so sneakyThrow rethrows it unchanged without a throws
            // clause; it always throws, and the outer throw only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
