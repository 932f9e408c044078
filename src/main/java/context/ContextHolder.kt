/*
 * Wraps an Android Context so it can be passed as one value.
 */
package context

import android.content.Context

class ContextHolder(val context: Context)
