/*
 * Rewarded-banner setting written as a long under "rewarded_banner". This class does not override
 * equals or hashCode, so equality is Object identity.
 */
package app.adsettings;

import app.json.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardedBannerProperty implements JsonSerializable {

  public final long value;

  public RewardedBannerProperty(long value) {
    this.value = value;
  }

  @Override
  public JSONObject toJson() {
    try {
      JSONObject object = new JSONObject();
      // The value is written as a JSON number, not converted to a boolean.
      object.put("rewarded_banner", value);
      return object;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets the checked JSONException leave toJson undeclared.
    throw (T) thrown;
  }
}
