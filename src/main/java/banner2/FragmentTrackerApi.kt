package banner2

import androidx.fragment.app.Fragment

/**
 * Reports the banner container's pages and the fragment it shows.
 */
interface FragmentTrackerApi {
    /** The page at [index] is now shown. */
    fun pageChangeEmitter(index: Int)

    /** [f] is now the shown fragment (null for none). */
    fun fragmentEmitter(f: Fragment?)

    /** The shown fragment was removed. */
    fun fragmentRemover()
}
