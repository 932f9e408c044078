package quaveria

import androidx.lifecycle.q1_2
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.m_2
import com.google.firebase.storage.r_2
import java.io.File
import java.io.FileInputStream

/**
 * Writes the given stack trace to a file and uploads it to storage. A null trace uploads nothing.
 */
class AnrTraceUploader(private val owner: AnrStorageClient, private val stackTrace: Array<StackTraceElement>?) {

    suspend fun upload() {
        zm.b_2.o()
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

            // The local file is named by epoch millis. The uploaded name is formatted separately
            // by timeManager.
            val file = File(dir, "${System.currentTimeMillis()}.txt")
            zm.b_2.o()
            file.writeText(st, Charsets.UTF_8)
            zm.b_2.o()

            // The stream is opened before the delete. On Android an open descriptor keeps the data
            // readable after the file is unlinked.
            container = FileInputStream(file)
            zm.b_2.o()
            file.delete()
        }
        zm.b_2.o()

        if (container != null) {
            // Traces go under a fixed child path of the root reference and are named by the
            // formatted current time.
            val storageReference = owner.storageReference.a("1.28.3_289")
            val path = storageReference.a.path

            path.lastIndexOf('/').takeIf { it != -1 }
                ?.also { path.substring(it + 1) }
            zm.b_2.o()

            val fileName = "${owner.timeManager.formatTimestamp(System.currentTimeMillis())}.txt"
            zm.b_2.o()
            val fileRef = storageReference.a(fileName)

            Preconditions.checkArgument(true, "stream cannot be null")

            // Queue the upload of the trace and register its result listeners
            val uploadTask: m_2 = r_2(fileRef, container)
            if (uploadTask.i(2)) {
                xm.c_2.b.execute(com.applovin.exoplayer2.ui.m_2(uploadTask, 20))
            }
            // Listeners are attached after the upload task exists; neither is registered when the
            // trace was null.
            val successListener = QuaveRiaSuccessListener(q1_2.r, 0)
            Preconditions.checkNotNull(successListener)
            uploadTask.b.a(null, null, successListener)
            val failureListener = QuaveRiaFailureListener()
            Preconditions.checkNotNull(failureListener)
            uploadTask.c.a(null, null, failureListener)
        }
    }
}
