/*
 * Two shared UiState instances, Primary and Secondary, told apart only by reference identity.
 */
package app.banner7;

public final class BannerKey implements UiState {

    public static final BannerKey Primary = new BannerKey();

    public static final BannerKey Secondary = new BannerKey();
}
