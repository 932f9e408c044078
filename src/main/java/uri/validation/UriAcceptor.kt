/*
 * Tests a Uri against one of two forms chosen by kind. Kind 1 accepts scheme-less or file URIs
 * that are not under android_asset, have a first path segment and pass the x_2.N check on the
 * path. Other kinds need android.resource URIs with an authority and exactly two path segments.
 */
package uri.validation

import android.net.Uri
import app.util.BitmapConfigs
import kotlin.text.x_2

class UriAcceptor(private val kind: Int) : UriPredicate {

    override fun accepts(uri: Uri): Boolean {
        return when (kind) {
            1 -> {
                val configs = BitmapConfigs.configs
                !(uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") &&
                        (uri.scheme == null || uri.scheme == "file") &&
                        (x_2.N(uri.path.orEmpty(), '/') && uri.pathSegments.firstOrNull() != null)
            }
            else -> uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
        }
    }
}
