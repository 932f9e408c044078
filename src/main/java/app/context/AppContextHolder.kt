/*
 * Wraps an Android Context so that it can be handed out as an AppContextProvider.
 */
package app.context

import android.content.Context

class AppContextHolder(
    val context: Context
) : AppContextProvider
