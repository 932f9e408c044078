/*
 * Writes an ANR stack trace to a file under the app's files directory, opens it as a stream,
 * deletes the file and uploads the stream to Firebase Storage. The upload goes beneath the owner's
 * root reference. When the trace is null, nothing is written or uploaded, because the stream stays
 * null. Upload success and failure are reported only to the two listener objects attached to the
 * task.
 */
package quaveria

import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.UploadTask
import logging.LoggerHolder
import java.io.File
import java.io.FileInputStream

class AnrTraceUploader(private val owner: AnrStorageClient, private val stackTrace: Array<StackTraceElement>?) {

    suspend fun upload() {
        LoggerHolder.logger.log()
        var container: FileInputStream? = null
        val stackTrace = this.stackTrace
        if (stackTrace != null) {
            val st = stackTrace.joinToString("\n")
            val dir = if (owner.context.filesDir.resolve("anr_stack_trace").exists()) {
                owner.context.filesDir.resolve("anr_stack_trace")
            } else {
                val dirTemp = owner.context.filesDir.resolve("anr_stack_trace")
                dirTemp.mkdir()
                dirTemp
            }

            // A millisecond timestamp name keeps successive traces from sharing a file.
            val file = File(dir, "${System.currentTimeMillis()}.txt")
            LoggerHolder.logger.log()
            file.writeText(st, Charsets.UTF_8)
            LoggerHolder.logger.log()

            // The stream is opened before the file is deleted; on Android's Linux filesystem the
            // open descriptor keeps the contents readable for the upload.
            container = FileInputStream(file)
            LoggerHolder.logger.log()
            file.delete()
        }
        LoggerHolder.logger.log()

        if (container != null) {
            val storageReference = owner.storageReference.child("1.28.3_289")
            val path = storageReference.path

            path.lastIndexOf('/').takeIf { it != -1 }
                ?.also { path.substring(it + 1) }
            LoggerHolder.logger.log()

            // The stored object is named from the time provider's formatted current time plus
            // .txt, under the fixed child path.
            val fileName = "${owner.timeManager.formatTimestamp(System.currentTimeMillis())}.txt"
            LoggerHolder.logger.log()
            val fileRef = storageReference.child(fileName)

            Preconditions.checkArgument(true, "stream cannot be null")

            // Queue the upload of the trace and register its result listeners
            val uploadTask: UploadTask = fileRef.putStream(container)
            val successListener = QuaveRiaSuccessListener()
            Preconditions.checkNotNull(successListener)
            uploadTask.addOnSuccessListener(successListener)
            val failureListener = QuaveRiaFailureListener()
            Preconditions.checkNotNull(failureListener)
            uploadTask.addOnFailureListener(failureListener)
        }
    }
}
