/*
 * App-open ad switch, written as a long under "app_open_ad". The PRIMITIVE kind sends
 * AdProperty.toJson through getValue.
 */
package app.adsettings;

public final class AppOpenToggle extends AdProperty {

  public final long value;

  public AppOpenToggle(long value) {
    // The superclass drops the value after the kind check, so the field below is the only copy.
    super(PRIMITIVE, value, "app_open_ad");
    this.value = value;
  }

  @Override
  public long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AppOpenToggle)) return false;
    AppOpenToggle other = (AppOpenToggle) obj;
    // Equality and hashCode both depend on the value alone.
    return value == other.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  public String toString() {
    return "Toggle(value=" + value + ")";
  }
}
