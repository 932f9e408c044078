// Stand-in for Firebase Storage's StorageReference (see FirebaseStorage.kt): a path in the local
// bucket directory.
package com.google.firebase.storage

import java.io.File
import java.io.InputStream

class StorageReference internal constructor(private val storage: FirebaseStorage, private val relativePath: String) {

    /** The path from the bucket's root, starting with "/". */
    val path: String
        get() = "/$relativePath"

    /** The reference [pathString] below this one. */
    fun child(pathString: String): StorageReference =
        StorageReference(storage, listOf(relativePath, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /** Writes the bytes of [stream] to this reference's file (closing the stream) and reports the result. */
    fun putStream(stream: InputStream): UploadTask {
        val task = UploadTask()
        try {
            val file = File(storage.bucket, relativePath)
            file.parentFile?.mkdirs()
            val bytes = stream.use { input -> file.outputStream().use { input.copyTo(it) } }
            task.succeed(UploadTask.TaskSnapshot(bytes))
        } catch (e: Exception) {
            task.fail(e)
        }
        return task
    }
}
