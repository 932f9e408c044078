/*
 * Declares a preview source that exposes five flows and suspending operations to preload, attach,
 * point at a PreviewTarget, load a theme image, detach, reload and release. Each operation takes a
 * Continuation and returns Object, so a call either finishes with its result or suspends.
 */
package app.main;

import app.ads.max.ThemeImageRequest;

public interface PreviewRepository {

  kotlinx.coroutines.flow.Flow bannerFlow();

  kotlinx.coroutines.flow.Flow previewFlow();

  kotlinx.coroutines.flow.Flow catalogFlow();

  kotlinx.coroutines.flow.Flow selectionFlow();

  kotlinx.coroutines.flow.Flow themeFlow();

  Object preload(kotlin.coroutines.Continuation $completion);

  Object attach(kotlin.coroutines.Continuation request);

  Object setTarget(PreviewTarget dest, kotlin.coroutines.Continuation $completion);

  Object loadThemeImage(ThemeImageRequest request, kotlin.coroutines.Continuation $completion);

  Object detach(kotlin.coroutines.Continuation image);

  Object reload(kotlin.coroutines.Continuation $completion);

  Object release(kotlin.coroutines.Continuation $completion);
}
