/*
 * Bundles a coroutine scope, a context and a time provider with the default Firebase Storage root
 * reference, fetched once at construction.
 */
package quaveria

import android.content.Context
import app.time.TimeProvider
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.CoroutineScope

class AnrStorageClient(
    val scope: CoroutineScope,
    val context: Context,
    val timeManager: TimeProvider
) {

    val storageReference: StorageReference

    init {
        storageReference = FirebaseStorage.getInstance().reference
    }
}
