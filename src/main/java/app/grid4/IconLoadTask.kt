/*
 * Caches a rounded bitmap for one icon entry when its image name maps to a drawable resource. It
 * returns the entry's id and entry path whether or not anything was cached.
 */
package app.grid4

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.billing.session.Icon
import app.resources.Valid
import app.storage.MatchedIconFile
import app.ui.common.toRoundedBitmap
import java.util.Locale

class IconLoadTask(
    private val cell: Icon,
    private val owner: ThemeSetup,
) {

    /** @return Pair<ComponentId, EntryPath> */
    suspend operator fun invoke(): Pair<String, String> {
        val name = cell.image.name
        // The key is the lowercased text after the last dot: "Res.Drawable.Clock" gives "clock",
        // and a name without a dot is used whole.
        val key = name.lowercase(Locale.getDefault()).substringAfterLast(".")
        val result = owner.resourcePickUp.loadDrawable(key)

        if (result is Valid) {
            val resource = result.value

            // Any exception while loading the drawable becomes null, so a bad resource skips
            // caching for this icon instead of failing the whole LoadIconsTask batch.
            val drawable: Drawable? = try {
                ContextCompat.getDrawable(owner.resourcePickUp.context, resource)
            } catch (exception: Exception) {
                null
            }

            if (drawable != null) {
                val imageFileId = MatchedIconFile(
                    componentId = cell.id,
                    entryPath = cell.entryPath,
                )

                owner.fileRepository.cacheImage(
                    file = imageFileId,
                    bitmap = drawable.toRoundedBitmap(),
                )
            }
        }

        // Returned even when nothing was cached, so callers get one pair for every processed
        // entry.
        return cell.id to cell.entryPath
    }
}
