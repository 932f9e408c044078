package app.cdn

/** A CDN path as logs print it; an empty path shows as <empty>. */
fun formatCdnPath(path: String): String = path.ifEmpty { "<empty>" }
