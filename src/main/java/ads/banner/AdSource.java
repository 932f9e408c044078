/*
 * Marker type that joins Appearance with the AppLovin MAX ad-view listener callbacks and adds no
 * members.
 */
package ads.banner;

import app.ui5.Appearance;

import com.applovin.mediation.MaxAdViewAdListener;

public interface AdSource extends Appearance, MaxAdViewAdListener {
}
