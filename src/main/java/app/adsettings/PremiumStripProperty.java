/*
 * Premium-strip setting serialized as a one-entry object with a long, for example toggle 1 gives
 * {"ab_test_premium_strip": 1}. It implements JsonSerializable directly, without AdProperty's kind
 * dispatch.
 */
package app.adsettings;

import app.json.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PremiumStripProperty implements JsonSerializable {

  public final long toggle;

  public PremiumStripProperty(long toggle) {
    this.toggle = toggle;
  }

  @Override
  public JSONObject toJson() {
    try {
      JSONObject object = new JSONObject();
      object.put("ab_test_premium_strip", toggle);
      return object;
    } catch (JSONException e) {
      // JSONException is checked, so it is rethrown unchecked and toJson keeps the interface
      // signature.
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PremiumStripProperty)) return false;
    PremiumStripProperty other = (PremiumStripProperty) obj;
    // Equality and hash depend only on toggle, so a value is equal to its own copy.
    return toggle == other.toggle;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(toggle);
  }

  public String toString() {
    return "PremiumStripProperty(toggle=" + toggle + ")";
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the caught exception is rethrown as is.
    throw (T) thrown;
  }
}
