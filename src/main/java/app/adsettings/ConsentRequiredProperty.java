/*
 * Consent flag serialized as a one-entry object, for example {"consent_required": true}. Unlike
 * the AdProperty subclasses, it writes a JSON boolean rather than a long.
 */
package app.adsettings;

import app.json.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentRequiredProperty implements JsonSerializable {

  public final boolean consentRequired;

  public ConsentRequiredProperty(boolean consentRequired) {
    this.consentRequired = consentRequired;
  }

  @Override
  public JSONObject toJson() {
    try {
      JSONObject object = new JSONObject();
      object.put("consent_required", consentRequired);
      return object;
    } catch (JSONException e) {
      // JSONException is checked, so sneakyThrow lets it escape without a throws clause. The throw
      // keyword tells the compiler that this branch never returns.
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConsentRequiredProperty)) return false;
    ConsentRequiredProperty other = (ConsentRequiredProperty) obj;
    return consentRequired == other.consentRequired;
  }

  @Override
  public int hashCode() {
    // Equal flags give equal hashes, which keeps hashCode consistent with equals.
    return Boolean.hashCode(consentRequired);
  }

  public String toString() {
    return "ConsentRequiredProperty(isRequired=" + consentRequired + ")";
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so the cast to T does nothing at run time. The original exception
    // propagates unchanged.
    throw (T) thrown;
  }
}
