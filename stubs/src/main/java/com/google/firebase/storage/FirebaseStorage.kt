// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry this
// build uses serves. Only the members the app calls. It reaches no server: the app's bucket is a
// local directory ("firebase-storage" under the JVM's temporary directory, the app's cache
// directory on a device), and an upload writes the stream's bytes to the file at the reference's
// path there.
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor(internal val bucket: File) {

    /** The reference to the bucket's root. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private val instance = FirebaseStorage(File(System.getProperty("java.io.tmpdir"), "firebase-storage"))

        /** The default app's storage. */
        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
