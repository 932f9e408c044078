/*
 * Stateless setting that passes its fixed key to DensityQualifier. The class is final and equals
 * accepts any instance of it, so INSTANCE and new instances are interchangeable.
 */
package app.adsettings;

import app.screen.DensityQualifier;

public final class InterstitialThemeExit extends DensityQualifier {

  public static final InterstitialThemeExit INSTANCE = new InterstitialThemeExit();

  public InterstitialThemeExit() {
    super("interstitial_ad_theme_exit");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InterstitialThemeExit)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, because every instance is equal.
    return -1080491572;
  }

  public String toString() {
    return "ThemeExit";
  }
}
