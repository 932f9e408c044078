/*
 * Stateless setting that passes "interstitial_ad_wallpaper_swipe" to DensityQualifier. Every
 * instance of this final class compares equal, so INSTANCE can replace any new instance.
 */
package app.adsettings;

import app.screen.DensityQualifier;

public final class InterstitialWallpaperSwipe extends DensityQualifier {

  public static final InterstitialWallpaperSwipe INSTANCE = new InterstitialWallpaperSwipe();

  public InterstitialWallpaperSwipe() {
    super("interstitial_ad_wallpaper_swipe");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InterstitialWallpaperSwipe)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a constant, which matches equals.
    return -1890022861;
  }

  public String toString() {
    return "WallpaperSwipe";
  }
}
