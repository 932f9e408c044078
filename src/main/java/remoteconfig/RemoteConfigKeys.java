/*
 * Holds thirty-one configuration key names and derives four collections from them in one
 * constructor pass. The constructor first assigns every name field, then builds from those fields
 * a key list, an A/B test subset, a parameter list pairing each name with a policy object, and a
 * map of default values. Nothing is reassigned after construction. The four getters return those
 * same stored collections on every call, so all callers share them and no setup beyond the
 * constructor is needed.
 */
package remoteconfig;

import config.AbTestPolicy;
import config.AdPolicy;
import config.BooleanValue;
import config.ConfigKey;
import config.ConfigParameter;
import config.ConfigSource;
import config.ConfigValue;
import config.JsonValue;
import config.LongValue;
import config.NativeAdPolicy;
import config.ReviewPolicy;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RemoteConfigKeys implements RemoteConfigContract {

    /**
     * The five A/B test names are the only key fields with no entry in defaults; they open
     * configKeys and make up all of abTestConfigKeys.
     */
    public final String abTestV;
    public final String abTestW;
    public final String abTestX;
    public final String abTestY;
    public final String abTestZ;
    /**
     * Listed in configKeys with a default of false, yet paired with ReviewPolicy in
     * configParameters rather than AdPolicy.
     */
    public final String keepScreenOn;
    /**
     * The two review-request names are left out of configKeys but appear in configParameters with
     * ReviewPolicy and in defaults as false.
     */
    public final String showReviewRequest;
    public final String showReviewRequestMainScreen;
    /**
     * Defaults to 0, while premiumContentIconForRewarded defaults to 1; both use AdPolicy.
     */
    public final String premiumContentIcon;
    public final String premiumContentIconForRewarded;
    /**
     * The four banner names all default to LongValue 0 and use AdPolicy.
     */
    public final String bannerAdTabThemes;
    public final String bannerAdTabWallpapers;
    public final String bannerAdThemesPreview;
    public final String bannerAdWallpapersPreview;
    public final String premiumStrip;
    /**
     * appOpenAd defaults to 0 and appOpenAdThrottlingTime to 300; both use AdPolicy.
     */
    public final String appOpenAd;
    public final String appOpenAdThrottlingTime;
    /**
     * The two native names are the only ones with NativeAdPolicy and the only JSON defaults, each
     * the string "[0]".
     */
    public final String nativeAdTabThemes;
    public final String nativeAdTabWallpapers;
    /**
     * These seven interstitial placement names all default to 0.
     */
    public final String interstitialAdWallpaperPreview;
    public final String interstitialAdThemePreview;
    public final String interstitialAdWallpaperExit;
    public final String interstitialAdThemeExit;
    public final String interstitialAdWallpaperSwipe;
    public final String interstitialAdThemeSwipe;
    public final String interstitialAdOpenAppFromSession;
    /**
     * Defaults to 120, the one interstitial name not set to 0.
     */
    public final String interstitialAdThrottlingTime;
    public final String rewardedBanner;
    /**
     * Both unlock counts default to 3, the only names with that default; rewardedBanner above
     * defaults to 0.
     */
    public final String unlockThemesRewardedVideoNumber;
    public final String unlockWallpapersRewardedVideoNumber;
    /**
     * Last entry in configKeys, configParameters and defaults alike, with a default of 0.
     */
    public final String pushDialogPlacement;
    /**
     * Twenty-nine ConfigKey objects: every name field except the two review-request names, with
     * keepScreenOn and pushDialogPlacement moved to the end.
     */
    public final List configKeys;
    /**
     * The five A/B test keys, built as separate ConfigKey objects rather than shared with
     * configKeys.
     */
    public final List abTestConfigKeys;
    /**
     * Thirty-one ConfigParameter entries, one per name field, each given its name as a plain
     * String rather than a ConfigKey.
     */
    public final List configParameters;
    /**
     * Twenty-six entries keyed by ConfigKey; a lookup with a freshly built ConfigKey finds an
     * entry only if ConfigKey compares by its name.
     */
    public final Map defaults;

    /**
     * Order matters here: the arrays below read the name fields by simple name, and Java rejects
     * reading a blank final field before it is definitely assigned, so every assignment must come
     * first.
     */
    public RemoteConfigKeys() {
        // Each key literal goes through requireNonNull once and is then stored. Keep the two lines together
        // and the literals identical.
        Objects.requireNonNull("ab_test_v");
        this.abTestV = "ab_test_v";
        Objects.requireNonNull("ab_test_w");
        this.abTestW = "ab_test_w";
        Objects.requireNonNull("ab_test_x");
        this.abTestX = "ab_test_x";
        Objects.requireNonNull("ab_test_y");
        this.abTestY = "ab_test_y";
        Objects.requireNonNull("ab_test_z");
        this.abTestZ = "ab_test_z";
        Objects.requireNonNull("keep_screen_on");
        this.keepScreenOn = "keep_screen_on";
        Objects.requireNonNull("show_review_request");
        this.showReviewRequest = "show_review_request";
        Objects.requireNonNull("show_review_request_main_screen");
        this.showReviewRequestMainScreen = "show_review_request_main_screen";
        Objects.requireNonNull("premium_content_icon");
        this.premiumContentIcon = "premium_content_icon";
        Objects.requireNonNull("premium_content_icon_for_rewarded");
        this.premiumContentIconForRewarded = "premium_content_icon_for_rewarded";
        Objects.requireNonNull("banner_ad_tab_themes");
        this.bannerAdTabThemes = "banner_ad_tab_themes";
        Objects.requireNonNull("banner_ad_tab_wallpapers");
        this.bannerAdTabWallpapers = "banner_ad_tab_wallpapers";
        Objects.requireNonNull("banner_ad_themes_preview");
        this.bannerAdThemesPreview = "banner_ad_themes_preview";
        Objects.requireNonNull("banner_ad_wallpapers_preview");
        this.bannerAdWallpapersPreview = "banner_ad_wallpapers_preview";
        Objects.requireNonNull("premium_strip");
        this.premiumStrip = "premium_strip";
        Objects.requireNonNull("app_open_ad");
        this.appOpenAd = "app_open_ad";
        Objects.requireNonNull("app_open_ad_throttling_time");
        this.appOpenAdThrottlingTime = "app_open_ad_throttling_time";
        Objects.requireNonNull("native_ad_tab_themes");
        this.nativeAdTabThemes = "native_ad_tab_themes";
        Objects.requireNonNull("native_ad_tab_wallpapers");
        this.nativeAdTabWallpapers = "native_ad_tab_wallpapers";
        Objects.requireNonNull("interstitial_ad_wallpaper_preview");
        this.interstitialAdWallpaperPreview = "interstitial_ad_wallpaper_preview";
        Objects.requireNonNull("interstitial_ad_theme_preview");
        this.interstitialAdThemePreview = "interstitial_ad_theme_preview";
        Objects.requireNonNull("interstitial_ad_wallpaper_exit");
        this.interstitialAdWallpaperExit = "interstitial_ad_wallpaper_exit";
        Objects.requireNonNull("interstitial_ad_theme_exit");
        this.interstitialAdThemeExit = "interstitial_ad_theme_exit";
        Objects.requireNonNull("interstitial_ad_wallpaper_swipe");
        this.interstitialAdWallpaperSwipe = "interstitial_ad_wallpaper_swipe";
        Objects.requireNonNull("interstitial_ad_theme_swipe");
        this.interstitialAdThemeSwipe = "interstitial_ad_theme_swipe";
        Objects.requireNonNull("interstitial_ad_open_app_from_session");
        this.interstitialAdOpenAppFromSession = "interstitial_ad_open_app_from_session";
        Objects.requireNonNull("interstitial_ad_throttling_time");
        this.interstitialAdThrottlingTime = "interstitial_ad_throttling_time";
        Objects.requireNonNull("rewarded_banner");
        this.rewardedBanner = "rewarded_banner";
        Objects.requireNonNull("unlock_themes_rewarded_video_number");
        this.unlockThemesRewardedVideoNumber = "unlock_themes_rewarded_video_number";
        Objects.requireNonNull("unlock_wallpapers_rewarded_video_number");
        this.unlockWallpapersRewardedVideoNumber = "unlock_wallpapers_rewarded_video_number";
        Objects.requireNonNull("push_dialog_placement");
        this.pushDialogPlacement = "push_dialog_placement";
        // One ConfigKey per name; a new name field must also be added to parameters and, unless it
        // is an A/B name, to defaultValues.
        ConfigKey[] keys = {
                new ConfigKey(abTestV),
                new ConfigKey(abTestW),
                new ConfigKey(abTestX),
                new ConfigKey(abTestY),
                new ConfigKey(abTestZ),
                new ConfigKey(premiumContentIcon),
                new ConfigKey(premiumContentIconForRewarded),
                new ConfigKey(bannerAdTabThemes),
                new ConfigKey(bannerAdTabWallpapers),
                new ConfigKey(bannerAdThemesPreview),
                new ConfigKey(bannerAdWallpapersPreview),
                new ConfigKey(premiumStrip),
                new ConfigKey(appOpenAd),
                new ConfigKey(appOpenAdThrottlingTime),
                new ConfigKey(nativeAdTabThemes),
                new ConfigKey(nativeAdTabWallpapers),
                new ConfigKey(interstitialAdWallpaperPreview),
                new ConfigKey(interstitialAdThemePreview),
                new ConfigKey(interstitialAdWallpaperExit),
                new ConfigKey(interstitialAdThemeExit),
                new ConfigKey(interstitialAdWallpaperSwipe),
                new ConfigKey(interstitialAdThemeSwipe),
                new ConfigKey(interstitialAdOpenAppFromSession),
                new ConfigKey(interstitialAdThrottlingTime),
                new ConfigKey(rewardedBanner),
                new ConfigKey(unlockThemesRewardedVideoNumber),
                new ConfigKey(unlockWallpapersRewardedVideoNumber),
                new ConfigKey(keepScreenOn),
                new ConfigKey(pushDialogPlacement)
        };
        // listOf keeps the array's order and size and would keep duplicates, so each name must
        // appear once here.
        List<ConfigKey> keysList = CollectionsKt.listOf(keys);
        this.configKeys = keysList;
        // Repeats the first five entries of keys as new objects, in the same V to Z order.
        ConfigKey[] abTestKeys = {
                new ConfigKey(abTestV),
                new ConfigKey(abTestW),
                new ConfigKey(abTestX),
                new ConfigKey(abTestY),
                new ConfigKey(abTestZ)
        };
        List<ConfigKey> abTestKeysList = CollectionsKt.listOf(abTestKeys);
        this.abTestConfigKeys = abTestKeysList;
        // Policies: AbTestPolicy for the five A/B names, ReviewPolicy for the two review names and
        // keepScreenOn, NativeAdPolicy for the two native names, and AdPolicy for the remaining
        // twenty-one.
        ConfigParameter[] parameters = {

                new ConfigParameter(abTestV, AbTestPolicy.INSTANCE),
                new ConfigParameter(abTestW, AbTestPolicy.INSTANCE),
                new ConfigParameter(abTestX, AbTestPolicy.INSTANCE),
                new ConfigParameter(abTestY, AbTestPolicy.INSTANCE),
                new ConfigParameter(abTestZ, AbTestPolicy.INSTANCE),
                new ConfigParameter(showReviewRequest, ReviewPolicy.INSTANCE),
                new ConfigParameter(showReviewRequestMainScreen, ReviewPolicy.INSTANCE),

                new ConfigParameter(premiumContentIcon, AdPolicy.INSTANCE),
                new ConfigParameter(premiumContentIconForRewarded, AdPolicy.INSTANCE),
                new ConfigParameter(bannerAdTabThemes, AdPolicy.INSTANCE),
                new ConfigParameter(bannerAdTabWallpapers, AdPolicy.INSTANCE),
                new ConfigParameter(bannerAdThemesPreview, AdPolicy.INSTANCE),
                new ConfigParameter(bannerAdWallpapersPreview, AdPolicy.INSTANCE),
                new ConfigParameter(premiumStrip, AdPolicy.INSTANCE),
                new ConfigParameter(appOpenAd, AdPolicy.INSTANCE),
                new ConfigParameter(appOpenAdThrottlingTime, AdPolicy.INSTANCE),

                new ConfigParameter(nativeAdTabThemes, NativeAdPolicy.INSTANCE),
                new ConfigParameter(nativeAdTabWallpapers, NativeAdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdWallpaperPreview, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdThemePreview, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdWallpaperExit, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdThemeExit, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdWallpaperSwipe, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdThemeSwipe, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdOpenAppFromSession, AdPolicy.INSTANCE),
                new ConfigParameter(interstitialAdThrottlingTime, AdPolicy.INSTANCE),

                new ConfigParameter(rewardedBanner, AdPolicy.INSTANCE),
                new ConfigParameter(unlockThemesRewardedVideoNumber, AdPolicy.INSTANCE),
                new ConfigParameter(unlockWallpapersRewardedVideoNumber, AdPolicy.INSTANCE),
                new ConfigParameter(keepScreenOn, ReviewPolicy.INSTANCE),
                new ConfigParameter(pushDialogPlacement, AdPolicy.INSTANCE)
        };
        // Built once like the two lists above and never replaced afterwards.
        this.configParameters = CollectionsKt.listOf(parameters);
        // Watch the argument order: BooleanValue and JsonValue take the source first, LongValue
        // takes the number first; every entry uses ConfigSource.DEFAULT.
        Pair[] defaultValues = {
                new Pair(new ConfigKey(showReviewRequest), new BooleanValue(ConfigSource.DEFAULT, false)),
                new Pair(new ConfigKey(showReviewRequestMainScreen), new BooleanValue(ConfigSource.DEFAULT, false)),
                new Pair(new ConfigKey(premiumContentIcon), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(premiumContentIconForRewarded), new LongValue(1L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(bannerAdTabThemes), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(bannerAdTabWallpapers), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(bannerAdThemesPreview), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(bannerAdWallpapersPreview), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(premiumStrip), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(appOpenAd), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(appOpenAdThrottlingTime), new LongValue(300L, ConfigSource.DEFAULT)),

                new Pair(new ConfigKey(nativeAdTabThemes), new JsonValue(ConfigSource.DEFAULT, "[0]")),
                new Pair(new ConfigKey(nativeAdTabWallpapers), new JsonValue(ConfigSource.DEFAULT, "[0]")),
                new Pair(new ConfigKey(interstitialAdWallpaperPreview), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(interstitialAdThemePreview), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(interstitialAdWallpaperExit), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(interstitialAdThemeExit), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(interstitialAdWallpaperSwipe), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(interstitialAdThemeSwipe), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(interstitialAdOpenAppFromSession), new LongValue(0L, ConfigSource.DEFAULT)),

                new Pair(new ConfigKey(interstitialAdThrottlingTime), new LongValue(120L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(rewardedBanner), new LongValue(0L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(unlockThemesRewardedVideoNumber), new LongValue(3L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(unlockWallpapersRewardedVideoNumber), new LongValue(3L, ConfigSource.DEFAULT)),
                new Pair(new ConfigKey(keepScreenOn), new BooleanValue(ConfigSource.DEFAULT, false)),
                new Pair(new ConfigKey(pushDialogPlacement), new LongValue(0L, ConfigSource.DEFAULT))
        };
        // mapOf keeps pair order and, if two pairs share a key, the later value wins, so a
        // repeated key would silently override the earlier default.
        this.defaults = MapsKt.mapOf(defaultValues);
    }

    /** The parameters to read after a fetch, each with its policy ([configParameters]). */
    public final List<ConfigParameter> getKeyDefinitions() {
        // Returns the stored list itself, so every caller sees the same instance.
        return configParameters;
    }

    /** The keys published as user properties ([configKeys]). */
    public final List<ConfigKey> getAllKeys() {
        // Same list on each call, ordered as the keys array: the five A/B keys first,
        // pushDialogPlacement last.
        return configKeys;
    }

    /** The A/B test keys, never stored in the config map ([abTestConfigKeys]). */
    public final List<ConfigKey> getAbTestKeys() {
        // Its five entries are distinct objects from the matching first five of getAllKeys.
        return abTestConfigKeys;
    }

    /** The fallback value of each key ([defaults]). */
    public final Map<ConfigKey, ConfigValue> getDefaultValues() {
        // The field is a raw Map, so this typed return holds only because the constructor fills it
        // with ConfigKey keys and BooleanValue, LongValue or JsonValue values.
        return defaults;
    }
}
