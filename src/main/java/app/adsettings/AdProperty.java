package app.adsettings;

import app.json.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad setting serialized as a single JSON entry under {@link #key};
 * {@link #kind} selects which value getter is written.
 */
public abstract class AdProperty implements JsonSerializable {

  public static final int PRIMITIVE = 0;

  public static final int BOOLEAN = 1;

  public static final int LONG = 2;

  public final String key;

  /**
   * Not final: changing kind after construction changes which getter toJson calls and can make it
   * throw.
   */
  public int kind;

  /**
   * Unknown kinds fall back to {@link #PRIMITIVE}; the value itself is kept by the subclass.
   */
  public AdProperty(
    int kind,
    long value,
    String key
  ) {
    this(
      key,
      (kind == BOOLEAN) ? BOOLEAN : ((kind == LONG) ? LONG : PRIMITIVE)
    );
  }

  /**
   * Stores kind exactly as given, without the clamping the other constructor applies.
   */
  public AdProperty(
    String key,
    int kind
  ) {
    this.kind = kind;
    this.key = key;
  }

  /**
   * Value written when {@link #kind} is {@link #BOOLEAN}; only those subclasses provide it.
   */
  public long getAltValue() {
    throw new UnsupportedOperationException();
  }

  /**
   * Value written for every other kind; only those subclasses provide it.
   */
  public long getValue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final JSONObject toJson() {
    try {
      // LONG and PRIMITIVE both write getValue(); only BOOLEAN differs. Overriding the wrong
      // getter for a kind makes toJson throw UnsupportedOperationException.
      switch (kind) {
        case BOOLEAN: {
          JSONObject object = new JSONObject();
          object.put(key, getAltValue());
          return object;
        }
        default: {
          JSONObject object = new JSONObject();
          object.put(key, getValue());
          return object;
        }
      }
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original exception propagates unchanged; the return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
