/*
 * Interstitial throttling value written as a long under "interstitial_ad_throttling_time". Its
 * LONG kind sends AdProperty.toJson through getValue.
 */
package app.adsettings;

public final class InterstitialThrottlingTime extends AdProperty {

  public final long value;

  public InterstitialThrottlingTime(long value) {
    super(LONG, value, "interstitial_ad_throttling_time");
    // The superclass does not keep the value it receives, so this field holds the serialized
    // number.
    this.value = value;
  }

  @Override
  public long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof InterstitialThrottlingTime)) return false;
    InterstitialThrottlingTime other = (InterstitialThrottlingTime) obj;
    // Two instances are equal when their values match; the key is fixed for the class.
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
