/*
 * Combines the MaxAdRevenueListener callback with a Flow of the reported ads, so coroutine code
 * can collect paid-ad events.
 */
package app.ads.preview;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import kotlinx.coroutines.flow.Flow;

public interface AdRevenueTracker extends MaxAdRevenueListener {

    public abstract Flow<MaxAd> getRevenueFlow();

}
