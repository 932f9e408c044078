/*
 * Action carrying a weak reference to the fragment to remove.
 */
package banner2

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

data class Remove(
    val fragmentReference: WeakReference<Fragment>
) : FragmentAction
