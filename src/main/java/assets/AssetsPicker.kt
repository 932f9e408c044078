package assets

import android.content.Context

/**
 * Reads bundled files from the app's assets through [context] (the default theme's
 * default_theme.json).
 */
class AssetsPicker(val context: Context)
