/*
 * Holds eight fixed ContentBuilder constants, each built once in the static initializer from one
 * ComposableSingletons entry and one int key, with false as the last argument every time. Nothing
 * here is reassigned after class load, so every reader shares the same eight instances.
 */
package app.debug.panel;

import app.ui.animation.ComposableSingletons;

import composable.ContentBuilder;

/**
 * Declared abstract and given only static members, so it acts as a holder and cannot be
 * instantiated directly.
 */
abstract public class BannerStyles {
    public static final ContentBuilder STYLE_1;
    public static final ContentBuilder STYLE_2;
    public static final ContentBuilder STYLE_3;
    public static final ContentBuilder STYLE_4;
    public static final ContentBuilder STYLE_5;
    public static final ContentBuilder STYLE_6;
    public static final ContentBuilder STYLE_7;
    public static final ContentBuilder STYLE_8;

    static {
        // Each constant is built from its own singleton entry and its own int key; the numbering
        // STYLE_1 to STYLE_8 only follows the order of assignment here. To change what a style
        // wraps, change its entry and keep its key on the same line.
        ComposableSingletons composableSingletons = ComposableSingletons.OnboardingRalleVio;
        STYLE_1 = new ContentBuilder(1260425834, composableSingletons, false);
        ComposableSingletons composableSingletons2 = ComposableSingletons.GetPremiumRalleVio;
        STYLE_2 = new ContentBuilder(1288610401, composableSingletons2, false);
        ComposableSingletons composableSingletons3 = ComposableSingletons.RewardedPremiumRalleVio;
        STYLE_3 = new ContentBuilder(-1721294366, composableSingletons3, false);
        ComposableSingletons composableSingletons4 = ComposableSingletons.RewardedThemeRalleVio;
        STYLE_4 = new ContentBuilder(-436231837, composableSingletons4, false);
        ComposableSingletons composableSingletons5 = ComposableSingletons.OpenRalleVio;
        STYLE_5 = new ContentBuilder(848830692, composableSingletons5, false);
        ComposableSingletons composableSingletons6 = ComposableSingletons.MonetizationRalleVio;
        STYLE_6 = new ContentBuilder(2133893221, composableSingletons6, false);
        ComposableSingletons composableSingletons7 = ComposableSingletons.PremiumRewardedRalleVio;
        STYLE_7 = new ContentBuilder(-876011546, composableSingletons7, false);
        ComposableSingletons composableSingletons8 = ComposableSingletons.PremiumRewardedWallpapersLambda;
        STYLE_8 = new ContentBuilder(409050983, composableSingletons8, false);
    }
}
