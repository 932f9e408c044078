/*
 * Turns four banner ad toggles, for the theme tab, wallpaper tab, theme preview and wallpaper
 * preview, into one enabled flag, logging each value on the way. invoke copies its arguments into
 * a fresh instance and runs invokeSuspend at once, which returns a Boolean without suspending.
 */
package app.main;

import app.sync.UiMappers;
import kotlin.Unit;

public final class BannerToggleLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.ItemContentRenderer {
  public boolean themeTabToggle;

  public boolean wallpaperTabToggle;

  public boolean themePreviewToggle;

  public boolean wallpaperPreviewToggle;

  public BannerToggleLogger(kotlin.coroutines.Continuation continuation$) {
    super(5, continuation$);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
    // A new instance per call keeps separate invocations from sharing toggle fields; the fifth
    // argument is the continuation, not a toggle.
    BannerToggleLogger lambda = new BannerToggleLogger((kotlin.coroutines.Continuation) p5);
    // Each of the first four arguments must be a non-null Boolean, or the cast or unboxing throws.
    lambda.themeTabToggle = ((Boolean) p1).booleanValue();
    lambda.wallpaperTabToggle = ((Boolean) p2).booleanValue();
    lambda.themePreviewToggle = ((Boolean) p3).booleanValue();
    lambda.wallpaperPreviewToggle = ((Boolean) p4).booleanValue();
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the incoming result carries a failure, before anything is logged.
    kotlin.ResultKt.throwOnFailure($result);
    boolean themeTab = this.themeTabToggle;
    boolean wallpaperTab = this.wallpaperTabToggle;
    boolean themePreview = this.themePreviewToggle;
    boolean wallpaperPreview = this.wallpaperPreviewToggle;
    // Six log lines per call: a header, one line per toggle and a footer; with only themePreview
    // on, the fourth line reads bannerAdThemePreviewToggle -> true and the result is true.
    UiMappers.logAdsEvent("===== TOGGLE =====");
    StringBuilder themeTabMessage = new StringBuilder("bannerAdThemeTabToggle -> ");
    themeTabMessage.append(themeTab);
    UiMappers.logAdsEvent(themeTabMessage.toString());
    StringBuilder wallpaperTabMessage = new StringBuilder("bannerAdWallpaperTabToggle -> ");
    wallpaperTabMessage.append(wallpaperTab);
    UiMappers.logAdsEvent(wallpaperTabMessage.toString());
    StringBuilder themePreviewMessage = new StringBuilder("bannerAdThemePreviewToggle -> ");
    themePreviewMessage.append(themePreview);
    UiMappers.logAdsEvent(themePreviewMessage.toString());
    StringBuilder wallpaperPreviewMessage = new StringBuilder("bannerAdWallpaperPreviewToggle -> ");
    wallpaperPreviewMessage.append(wallpaperPreview);
    UiMappers.logAdsEvent(wallpaperPreviewMessage.toString());
    UiMappers.logAdsEvent("===== TOGGLE =====");
    // Enabled when any one of the toggles is on
    return Boolean.valueOf(themeTab || wallpaperTab || themePreview || wallpaperPreview);
  }
}
