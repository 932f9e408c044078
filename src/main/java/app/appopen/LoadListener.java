/*
 * Combines Appearance with AppLovin's MaxAdListener callbacks into one listener type and adds no
 * members of its own.
 */
package app.appopen;

import app.ui5.Appearance;
import com.applovin.mediation.MaxAdListener;

public interface LoadListener extends Appearance, MaxAdListener {
}
