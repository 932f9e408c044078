/*
 * Contract for objects that can render themselves as an org.json JSONObject.
 */
package app.json.model;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson();
}
