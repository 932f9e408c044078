/*
 * Builds a PNG icon file name from an id and an optional entry path.
 */
package app.storage

data class MatchedIconFile(
    private val id: String,
    private val entryPath: String,
) : StorageName {
    override fun getFileName(): String {
        // A path that is empty or only whitespace counts as blank. So id "a" with path "b" gives
        // "a_b.png", and id "a" with a blank path gives "a.png". The ".png" suffix is only added
        // when it is missing.
        return when (entryPath.isNotBlank()) {
            true -> {
                var name = "${id}_${entryPath}"
                if (!name.endsWith(".png")) name += ".png"
                name
            }

            else -> {
                if (id.endsWith(".png")) id else "$id.png"
            }
        }
    }

    override fun toString(): String = "MatchedIconStorageName(id=$id, entryPath=$entryPath)"
}
