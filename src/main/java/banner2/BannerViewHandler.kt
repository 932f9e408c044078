package banner2

import androidx.fragment.app.Fragment

/**
 * The view side of the banner container: which fragment is shown. The banner controller hands it
 * each banner fragment it shows; MainViewModel follows its fragment changes. FragmentTracker
 * implements it.
 */
interface BannerViewHandler : FragmentTrackerApi {

    /** [fragment] is the banner fragment now shown: follow it. */
    fun startListeningFragment(fragment: Fragment)

    /** Removes the shown banner fragment. */
    fun removeFragment() = fragmentRemover()
}
