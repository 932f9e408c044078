package preferences

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose state and resource calls under the names their callers use. */
object PreferenceKeys {

    /** A snapshot state holding [value], with the structural equality policy. */
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

    /** The drawable [id] as a painter, loaded in [composer]'s composition. */
    fun painter(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        val content: @androidx.compose.runtime.Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return painter!!
    }
}
