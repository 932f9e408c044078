package quaveria

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.time.TimeProvider
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.b_2
import com.google.firebase.storage.f_2
import cu.g_2
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the root storage reference once, at construction. It throws when the app has no bucket
 * configured.
 */
class AnrStorageClient(
    val scope: CoroutineScope,
    val context: Context,
    val timeManager: TimeProvider
) : SplashPhase {

    val storageReference: f_2

    init {
        val app = g_2.c()
        Preconditions.checkArgument(
            /* expression = */ true,
            /* errorMessage = */ "You must call FirebaseApp.initialize() first."
        )
        Preconditions.checkArgument(
            /* expression = */ true,
            /* errorMessage = */ "Null is not a valid value for the FirebaseApp."
        )
        app.a()
        val builder = app.c
        val storageBuilder = if (builder.f != null) {
            try {
                app.a()
                b_2.a(app, dn.b_2.G1("gs://${builder.f}"))
            } catch (e: UnsupportedEncodingException) {
                Log.e(
                    "FirebaseStorage",
                    "Unable to parse bucket:${builder.f}",
                    e
                )
                // An unparsable bucket name is logged with its cause and then rethrown as
                // IllegalArgumentException.
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            }
        } else {
            b_2.a(app, null)
        }

        val uri = if (!TextUtils.isEmpty(storageBuilder.d)) {
            Uri.Builder().scheme("gs").authority(storageBuilder.d).path("/")
                .build()
        } else {
            throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
        }
        Preconditions.checkNotNull(uri, "uri must not be null")
        Preconditions.checkArgument(
            /* expression = */ TextUtils.isEmpty(storageBuilder.d) || uri.authority.equals(
                storageBuilder.d,
                ignoreCase = true
            ),
            /* errorMessage = */ "The supplied bucketname does not match the storage bucket of the current instance."
        )

        storageReference = f_2(uri, storageBuilder)
    }
}
