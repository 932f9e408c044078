package clipboard

import android.content.ClipboardManager
import android.content.Context

/** Gives the debug screens the system clipboard to copy text to. */
class CopyToClipboardInteractor(context: Context) {

    val clipboardManager: ClipboardManager = context.getSystemService(ClipboardManager::class.java)!!
}
