/*
 * Receives a completed task carrying the Firebase app instance id, logs it with Timber and stores
 * it as Qonversion's FirebaseAppInstanceId user property.
 */
package analytics5

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

class AppInstanceIdListener : OnCompleteListener<String> {
    override fun onComplete(appInstanceIdTask: Task<String>) {
        if (appInstanceIdTask.isSuccessful) {
            // A failed task or a null id sets nothing.
            val id = appInstanceIdTask.result ?: return
            timber.log.Timber.d("ANALYTICS: set faii -> $id")
            val qonversion = Qonversion.sharedInstance
            qonversion.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, id)
        }
    }
}
