/*
 * Combines the Appearance contract and AppLovin MAX ad callbacks in one listener type.
 */
package ads.state2;

import app.ui5.Appearance;

import com.applovin.mediation.MaxAdListener;

public interface AdEventListener extends Appearance, MaxAdListener {}
