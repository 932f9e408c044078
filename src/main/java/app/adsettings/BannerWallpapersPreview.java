/*
 * Long value for "banner_ad_wallpapers_preview". Because its kind is BOOLEAN, AdProperty.toJson
 * reads getAltValue.
 */
package app.adsettings;

public final class BannerWallpapersPreview extends AdProperty {

  public final long value;

  public BannerWallpapersPreview(long value) {
    super(BOOLEAN, value, "banner_ad_wallpapers_preview");
    this.value = value;
  }

  @Override
  public long getAltValue() {
    return value;
  }
}
