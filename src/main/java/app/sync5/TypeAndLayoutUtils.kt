package app.sync5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import java.text.BreakIterator

/**
 * Static helpers the decompiled code calls with explicit arguments: character breaks of a text
 * and the composition-local provider in its compiled form.
 */
object TypeAndLayoutUtils {

    /** The first character break after [offset] in [text] (a grapheme may span several chars). */
    @JvmStatic
    fun nextBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }

    /** The last character break before [offset] in [text]. */
    @JvmStatic
    fun previousBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.preceding(offset)
    }

    /**
     * CompositionLocalProvider(value, content) as compiled: provides [value] to [content], which
     * is invoked with the composer and the change bits of its own parameter.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun provideLocal(
        value: ProvidedValue<*>,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startProvider(value)
        content(composer, (changed shr 3) and 14)
        composer.endProvider()
    }
}
