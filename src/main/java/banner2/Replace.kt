/*
 * Action pairing a banner view id with a weakly referenced fragment.
 */
package banner2

import androidx.fragment.app.Fragment
import banner2.BannerViewId as BannerId
import java.lang.ref.WeakReference

data class Replace(
    val viewId: BannerId,
    val fragmentReference: WeakReference<Fragment>
) : FragmentAction
