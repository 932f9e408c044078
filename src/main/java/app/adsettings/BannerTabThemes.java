/*
 * Long value written under "banner_ad_tab_themes". Its BOOLEAN kind makes toJson read getAltValue.
 */
package app.adsettings;

public final class BannerTabThemes extends AdProperty {

  public final long value;

  public BannerTabThemes(long value) {
    super(BOOLEAN, value, "banner_ad_tab_themes");
    this.value = value;
  }

  @Override
  public long getAltValue() {
    return value;
  }
}
