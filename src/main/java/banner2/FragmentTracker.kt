/*
 * Turns page-index and fragment events into Remove or Replace actions published on removalFlow. A
 * collector started in init pairs the latest distinct page with the latest distinct fragment, so
 * nothing is produced until both have emitted. The fragment field and fragmentReference are shared
 * between that collector and the emitter methods, each writing from a coroutine on ioScope.
 */
package banner2

import androidx.fragment.app.Fragment
import banner2.BannerViewId as BannerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

class FragmentTracker(val ioScope: CoroutineScope) : FragmentTrackerApi, BannerViewHandler {

    private val pageEvents = MutableSharedFlow<BannerId>()
    internal val fragmentEvents = MutableSharedFlow<Fragment?>()
    private val removalEvents = MutableSharedFlow<FragmentAction>()

    /**
     * Weak reference created for the last Replace; later Remove actions reuse it, and
     * fragmentRemover clears it.
     */
    var fragmentReference: WeakReference<Fragment>? = null
    val removalFlow: SharedFlow<FragmentAction> = removalEvents.asSharedFlow()

    /**
     * Latest fragment given to fragmentEmitter; the collector builds a Replace only when the
     * paired fragment is this same instance.
     */
    private var fragment: Fragment? = null

    init {
        ioScope.launch {
            Timber.d("start collecting")
            pageEvents
                .onEach { Timber.d("page = $it") }
                .distinctUntilChanged()
                .combine(
                    fragmentEvents
                        .onEach { Timber.d("fragment = $it") }
                        .distinctUntilChanged()
                ) { p, f -> Pair(p, f) }
                .collect { (p, f) ->
                    // Turns the latest page and fragment into an action for the host
                    val action = when {
                        f == null -> null
                        p == BannerId(-1) -> null
                        // A paired fragment that is not the one in the field removes the
                        // previously replaced fragment instead; e.g. page 2 paired with the
                        // current fragment F gives Replace(BannerId(2), ref to F).
                        f !== fragment -> fragmentReference?.let { Remove(it) }
                        else -> Replace(p, WeakReference(f))
                            .also { fragmentReference = it.fragmentReference }
                    }
                    Timber.d("emitting = $action")
                    action?.let { removalEvents.emit(it) }
                }
        }
    }

    override fun pageChangeEmitter(index: Int) {
        ioScope.launch {
            pageEvents.emit(BannerId(index))
        }
    }

    override fun fragmentEmitter(f: Fragment?) {
        ioScope.launch {
            Timber.d("fragment emitter")
            // The old fragment is cleared first, so a null argument leaves the field empty and
            // emits nothing.
            clearFragment()
            fragment = f
            f?.let {
                Timber.d("emitting fragment $it")
                fragmentEvents.emit(it)
            }
            Timber.d("fragment emitter done")
        }
    }

    override fun startListeningFragment(fragment: Fragment) = fragmentEmitter(fragment)

    override fun fragmentRemover() {
        ioScope.launch {
            fragmentReference?.let { removalEvents.emit(Remove(it)) }
            // Page -1 and a null fragment make the collector produce no action until a new
            // fragment arrives.
            pageEvents.emit(BannerId(-1))
            fragmentEvents.emit(null)
            fragmentReference?.let {
                Timber.d("clearing reference ${it.get()}")
                fragmentReference?.clear()
                fragmentReference = null
            }
            clearFragment()
        }
    }

    private fun clearFragment() {
        fragment?.let {
            Timber.d("clearing fragment $it")
            fragment = null
        }
    }
}
