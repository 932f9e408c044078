/*
 * Holds seven ContentBuilder values built once when the class is initialized, each from its own
 * int key, one DebugMenuContent entry and false. The static block runs before any field can be
 * read, so no reader sees an unassigned field. No field depends on another, and each local only
 * carries its entry into one constructor call.
 */
package app.cylanex;

import app.debug.menu.DebugMenuContent;
import w0.ContentBuilder;

public abstract class CylaNexFlags {

    public static final ContentBuilder adsFlagFive;

    public static final ContentBuilder adsFlagFour;

    public static final ContentBuilder adsFlagOne;

    public static final ContentBuilder adsFlagSeven;

    public static final ContentBuilder adsFlagSix;

    public static final ContentBuilder adsFlagThree;

    public static final ContentBuilder adsFlagTwo;

    static {
        // Fields are built in this block's order rather than their declaration order; each
        // constructor gets only its own key and entry, so reordering these pairs changes nothing
        // but construction order.
        DebugMenuContent debugMenuContent = DebugMenuContent.adsImpressionRevenue;
        adsFlagOne = new ContentBuilder(248783147, debugMenuContent, false);
        DebugMenuContent debugMenuContent2 = DebugMenuContent.resetCmp;
        adsFlagTwo = new ContentBuilder(-1622438309, debugMenuContent2, false);
        DebugMenuContent debugMenuContent3 = DebugMenuContent.showMediationDebugger;
        adsFlagThree = new ContentBuilder(1044255621, debugMenuContent3, false);
        DebugMenuContent debugMenuContent4 = DebugMenuContent.showRewardedAds;
        adsFlagFour = new ContentBuilder(1738002571, debugMenuContent4, false);
        DebugMenuContent debugMenuContent5 = DebugMenuContent.showInterstitialAds;
        adsFlagFive = new ContentBuilder(188522577, debugMenuContent5, false);
        DebugMenuContent debugMenuContent6 = DebugMenuContent.showBannerAds;
        adsFlagSix = new ContentBuilder(179046673, debugMenuContent6, false);
        DebugMenuContent debugMenuContent7 = DebugMenuContent.resetContentAdsType;
        adsFlagSeven = new ContentBuilder(273905909, debugMenuContent7, false);
    }
}
