/*
 * Subclasses AppLovin's MaxAdView, passing the ad unit id and context unchanged.
 */
package app.ads.max

import android.content.Context
import com.applovin.mediation.ads.MaxAdView

class MaxBannerAdView(
    adsUnitId: String,
    context: Context
) : MaxAdView(adsUnitId, context)
