package quaveria

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import logging.LoggerHolder

/** Logs a stored ANR stack trace (the upload's success). */
class QuaveRiaSuccessListener : OnSuccessListener<UploadTask.TaskSnapshot> {
    override fun onSuccess(result: UploadTask.TaskSnapshot) {
        LoggerHolder.logger.log()
    }
}
