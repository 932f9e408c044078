/*
 * Holds a mutable placement number and turns it into a JSON object whose only field is
 * push_dialog_placement.
 */
package app.dialog;

import app.json.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushDialogPlacement implements JsonSerializable {
    public long placement;

    public PushDialogPlacement(long placement) {
        this.placement = placement;
    }

    @Override
    public JSONObject toJson() {
        try {
            final JSONObject pushDialogPlacementJson = new JSONObject();
            pushDialogPlacementJson.put("push_dialog_placement", placement);
            return pushDialogPlacementJson;
        } catch (JSONException e) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
