/*
 * Long value for "banner_ad_tab_wallpapers". Because its kind is BOOLEAN, AdProperty.toJson reads
 * getAltValue.
 */
package app.adsettings;

public final class BannerTabWallpapers extends AdProperty {

  public final long value;

  public BannerTabWallpapers(long value) {
    super(BOOLEAN, value, "banner_ad_tab_wallpapers");
    this.value = value;
  }

  @Override
  public long getAltValue() {
    return value;
  }
}
