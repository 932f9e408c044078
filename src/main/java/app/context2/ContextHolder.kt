package app.context2

import android.content.Context

/**
 * Holds the given context as a read-only property.
 */
class ContextHolder(val context: Context)
