/*
 * Long value for "banner_ad_themes_preview". Because its kind is BOOLEAN, AdProperty.toJson reads
 * getAltValue.
 */
package app.adsettings;

public final class BannerThemesPreview extends AdProperty {

  public final long value;

  public BannerThemesPreview(long value) {
    super(BOOLEAN, value, "banner_ad_themes_preview");
    this.value = value;
  }

  @Override
  public long getAltValue() {
    return value;
  }
}
