package app.firebase

import app.meta2.ContentTarget
import app.meta2.ContentTestTarget
import app.meta2.DevTarget
import app.meta2.ProdTarget
import app.meta2.TestTarget
import ym.AppLogger

/** Reads the CDN content scheme the debug settings keep. */
object FirebaseContextHolder {

    /**
     * The content scheme named [value] (a content environment as the debug settings store it:
     * RELEASE, DEV, TEST, CONTENT or CONTENT_TEST); any other text is the release content.
     */
    fun parseScheme(value: String): AppLogger = when (value) {
        "DEV" -> DevTarget.INSTANCE
        "TEST" -> TestTarget.INSTANCE
        "CONTENT" -> ContentTarget.INSTANCE
        "CONTENT_TEST" -> ContentTestTarget.INSTANCE
        else -> ProdTarget.INSTANCE
    }
}
