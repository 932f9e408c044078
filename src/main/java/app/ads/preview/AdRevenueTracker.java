package app.ads.preview;

import com.applovin.mediation.MaxAdRevenueListener;

import data.LiveWallpaperContentDao;

/**
 * MAX revenue listener that also hands out the object returned by getRevenueFlow.
 */
public interface AdRevenueTracker extends MaxAdRevenueListener {

    public abstract LiveWallpaperContentDao getRevenueFlow();

}
