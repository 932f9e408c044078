package app.wallpaper.details2

import androidx.media3.common.PlaybackException
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel

/** One-argument references to the view model: page changes ([kind] 0) or player errors. */
class LiveGarreNexReference(
    private val viewModel: LiveGarreNexViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 0 expects a Number and truncates it to Int. Any other kind expects a PlaybackException;
     * other values fail the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onSelectedPageChanged((value as Number).toInt())
            else -> viewModel.onPlayerException(value as PlaybackException)
        }
    }
}
