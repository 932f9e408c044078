/*
 * Holder for a single BannerViewModel reference that is fixed at construction.
 */
package app.fenvelix;

public final class RepositoryHolder {
    public final BannerViewModel repository;

    public RepositoryHolder(BannerViewModel bannerViewModel) {
        this.repository = bannerViewModel;
    }
}
