// Stand-in for Firebase Storage's UploadTask (see FirebaseStorage.kt): the result of a finished
// local upload, handed to the listeners added to it.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class UploadTask internal constructor() {

    /** The upload's state once it succeeded: the number of bytes written. */
    class TaskSnapshot internal constructor(val bytesTransferred: Long)

    private var snapshot: TaskSnapshot? = null
    private var error: Exception? = null

    internal fun succeed(result: TaskSnapshot) {
        snapshot = result
    }

    internal fun fail(exception: Exception) {
        error = exception
    }

    /** Calls [listener] with the snapshot if the upload succeeded. */
    fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): UploadTask {
        snapshot?.let { listener.onSuccess(it) }
        return this
    }

    /** Calls [listener] with the failure if the upload failed. */
    fun addOnFailureListener(listener: OnFailureListener): UploadTask {
        error?.let { listener.onFailure(it) }
        return this
    }
}
