/*
 * Follows a view's attach state for an image request. On detach it cancels the request job and
 * removes the lifecycle observers. On re-attach it reruns the initial request and sets restart.
 * getOrCreateRequest then returns the previous ViewDisposable once, on the main thread; otherwise
 * it cancels the current job and makes a new disposable.
 */
package app.viewtarget

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.imageloader.ImageLoader
import app.util.BitmapConfigs
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ViewAttachTracker(private val view: View) : View.OnAttachStateChangeListener {

    var job: Job? = null
    var delegate: ViewTargetRequestDelegate? = null
    private var lastRequest: ViewDisposable? = null
    private var restart: Boolean = false

    /**
     * Synchronized so that concurrent callers read and update job, lastRequest and restart
     * together.
     */
    @Synchronized
    fun getOrCreateRequest(): ViewDisposable {
        val job = job
        val disposable = lastRequest
        // Reuse the last disposable once after the view was re-attached on the main thread.
        if (disposable != null &&
            Looper.myLooper() == Looper.getMainLooper() &&
            restart
        ) {
            restart = false
            return disposable
        }
        // Any running job is cancelled before the disposable is replaced, so a new disposable
        // never shares a job with the old one.
        job?.cancel(null)
        this.job = null

        val newDisposable = ViewDisposable(view)
        lastRequest = newDisposable
        return newDisposable
    }

    /**
     * Returns early when no delegate is set. Otherwise restart is set before the request is
     * relaunched, so the next main-thread getOrCreateRequest reuses the existing disposable.
     */
    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        restart = true
        val imageLoader = delegate.imageLoader as ImageLoader
        val request = delegate.initialRequest
        imageLoader.scope.launch { imageLoader.execute(request) }
        val target = request.target
        if (target is GenericViewTarget<*>) {
            BitmapConfigs.requestManager(target.view).getOrCreateRequest()
        }
    }

    /**
     * Without a delegate this does nothing. Otherwise it cancels the running request and removes
     * the target and delegate from the lifecycle.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val delegate = delegate ?: return
        delegate.job.cancel(null)
        val target = delegate.target
        val lifecycle = delegate.lifecycle
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
        }
        lifecycle.removeObserver(delegate)
    }
}
