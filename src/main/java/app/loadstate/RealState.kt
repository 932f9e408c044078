/*
 * A load state that wraps a NativeAdView.
 */
package app.loadstate

import nativead.NativeAdView

internal data class RealState(val view: NativeAdView): State {
    override fun toString(): String = "Real(view=$view)"
}
