package shortcuts

import android.content.Context

/** Binding 189, built with the application context. No caller of this version reads it. */
class ShortcutManager(val context: Context)
