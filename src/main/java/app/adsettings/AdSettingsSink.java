/*
 * Receiver for ad settings with one setter per setting. Identifiers arrive as strings and consent
 * as a boolean. The two tab settings arrive as raw lists, and every other setting arrives as a
 * long, the same type the AdProperty subclasses hold.
 */
package app.adsettings;

import java.util.List;

public interface AdSettingsSink {
  void setAdUnitId(String id);

  void setPlacement(String placement);

  void setConsentRequired(boolean required);

  void setInterstitialThemePreview(long value);

  void setInterstitialThemeSwipe(long value);

  void setInterstitialThemeExit(long value);

  void setBannerTabThemes(long value);

  void setInterstitialWallpaperPreview(long value);

  void setInterstitialWallpaperSwipe(long value);

  void setInterstitialWallpaperExit(long value);

  void setBannerTabWallpapers(long value);

  /**
   * The raw List type leaves the element type open, so callers and implementations must agree on
   * it themselves.
   */
  void setThemeTabs(List list);

  void setWallpaperTabs(List list);

  void setInterstitialThrottlingTime(long value);

  void setInterstitialOpenAppFromSession(long value);

  void setBannerThemesPreview(long value);

  void setBannerWallpapersPreview(long value);

  void setRewardedBanner(long value);

  void setPremiumStrip(long value);

  void setAppOpenToggle(long value);

  void setAppOpenThrottlingTime(long value);
}
