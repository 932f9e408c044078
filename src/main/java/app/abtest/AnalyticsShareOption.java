/*
 * Subclasses fix a label in the constructor, and toJson wraps that label in a one-key JSON object.
 * The checked JSONException from org.json is rethrown unchecked.
 */
package app.abtest;

import app.json.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyticsShareOption
implements JsonSerializable {
    public final String label;

    public AnalyticsShareOption(String label) {
        this.label = label;
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // For LimitedOption this yields {"Analytics share":"limited"}.
            json.put("Analytics share", label);
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the original exception escapes unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
