/*
 * Callback pair: one reports an error with a banner state and text, the other an update.
 */
package ads.state3;

import app.fenvelix.RepositoryHolder;

import app.state.BannerState;

public interface PageListener {
    void onError(BannerState bannerState, String text);

    void onUpdate(RepositoryHolder repositoryHolder);
}
