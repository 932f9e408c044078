package app.main;

import app.ads.config.AdRequest;
import app.ads.max.ThemeImageRequest;

/**
 * Methods taking a Continuation2 are suspending and may return the suspension marker; attach and
 * detach do not suspend.
 */
public interface PreviewRepository {

  flows.Flow2 bannerFlow();

  flows.Flow2 previewFlow();

  flows.Flow2 catalogFlow();

  flows.Flow2 selectionFlow();

  flows.Flow2 themeFlow();

  Object preload(kotlin.coroutines.Continuation $completion);

  Object attach(AdRequest request);

  Object setTarget(PreviewTarget dest, kotlin.coroutines.Continuation $completion);

  Object loadThemeImage(ThemeImageRequest request, kotlin.coroutines.Continuation $completion);

  Object detach(AdRequest image);

  Object reload(kotlin.coroutines.Continuation $completion);

  Object release(kotlin.coroutines.Continuation $completion);
}
