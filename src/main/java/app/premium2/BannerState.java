/*
 * Common type for the banner state singletons; each one answers isActive.
 */
package app.premium2;

public interface BannerState {

    boolean isActive();
}
