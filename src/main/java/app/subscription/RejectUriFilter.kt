/*
 * Supplies a Uri predicate that rejects every URI by always returning false.
 */
package app.subscription

import android.net.Uri

val RejectUriFilter: (Uri) -> Boolean = { _ -> false }
