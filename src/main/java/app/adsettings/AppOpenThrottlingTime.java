/*
 * Throttling value for app-open ads, written as a long under "app_open_ad_throttling_time". Its
 * kind is PRIMITIVE, so AdProperty.toJson takes the default branch and reads getValue.
 */
package app.adsettings;

public final class AppOpenThrottlingTime extends AdProperty {

  public final long value;

  public AppOpenThrottlingTime(long value) {
    // The value passed to super only goes through the kind check and is not stored there, so this
    // class keeps its own copy.
    super(PRIMITIVE, value, "app_open_ad_throttling_time");
    this.value = value;
  }

  @Override
  public long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The key is fixed for this class, so comparing the class and the value is enough.
    if (!(obj instanceof AppOpenThrottlingTime)) return false;
    AppOpenThrottlingTime other = (AppOpenThrottlingTime) obj;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  public String toString() {
    return "ThrottlingTime(value=" + value + ")";
  }
}
