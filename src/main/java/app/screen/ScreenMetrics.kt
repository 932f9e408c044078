/*
 * Flattens one screen's sizes and density into a JSONObject of readable keys, so it can be sent as
 * user properties. Every value comes from the constructor, and a new object is built on each call.
 */
package app.screen

import app.json.model.JsonSerializable
import org.json.JSONObject

class ScreenMetrics(
    private val widthDp: Int,
    private val heightDp: Int,
    private val widthPx: Int,
    private val heightPx: Int,
    private val densityDpi: Int,
    private val densityBucket: String,
    private val densityScale: Float,
) : JsonSerializable {
    /**
     * Each call returns a fresh JSONObject with nine entries.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("screen width in dp", widthDp)
            put("screen height in dp", heightDp)
            put("screen width in px", widthPx)
            put("screen height in px", heightPx)
            put("screen density dpi", densityDpi)
            put("screen density buckets", densityBucket)
            put("screen density scale factor", densityScale)
            // Widths and heights are also joined as dimension strings, so 360 by 640 dp gives
            // "360x640".
            put("screen dimension in dp", "${widthDp}x$heightDp")
            put("screen dimension in px", "${widthPx}x$heightPx")
        }
    }
}
