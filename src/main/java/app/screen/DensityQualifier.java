/*
 * Base for density qualifiers: each subclass passes one fixed string, and toJson writes it as a
 * one-entry JSON object under the key shown below.
 */
package app.screen;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.model.JsonSerializable;

public abstract class DensityQualifier implements JsonSerializable
{
    public final String value;
    
    public DensityQualifier(final String value) {
        super();
        this.value = value;
    }
    
    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("hint_swipe_abtest", this.value);
        }
        catch (final JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Rethrows the checked JSONException without declaring it; the method never returns, and its
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
