/*
 * Long setting written under "interstitial_ad_open_app_from_session". Its LONG kind sends
 * AdProperty.toJson to the default branch, which calls getValue.
 */
package app.adsettings;

public final class InterstitialOpenAppFromSession extends AdProperty {

  public final long value;

  public InterstitialOpenAppFromSession(long value) {
    // Only BOOLEAN has its own branch in toJson, so LONG and PRIMITIVE serialize the same way.
    super(LONG, value, "interstitial_ad_open_app_from_session");
    this.value = value;
  }

  @Override
  public long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof InterstitialOpenAppFromSession)) return false;
    InterstitialOpenAppFromSession other = (InterstitialOpenAppFromSession) obj;
    // Equality and hash use only the value.
    return value == other.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  public String toString() {
    return "AfterSession(value=" + value + ")";
  }
}
