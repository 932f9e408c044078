package quaveria

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** Logs an ANR stack trace that could not be stored (the upload's failure). */
class QuaveRiaFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }
}
