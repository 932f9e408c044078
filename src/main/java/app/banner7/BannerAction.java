/*
 * Abstract base with no members; subclasses become BannerState values by extending it.
 */
package app.banner7;

public abstract class BannerAction implements BannerState {
}
