/*
 * Forwards calls from Compose-compiled code to material3's Text composables by reflection. The
 * TextKt class and its two static Text methods are resolved once, when the object is first used.
 * Every public entry point hands its arguments, including the composer, the changed flags and the
 * defaults mask, to call in the same order. The four String overloads all reach stringText.
 * richText reaches annotatedText, which also takes the inline content map. A failed lookup shows
 * up when the object first initialises, not at a later call.
 */
package app.flow3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * material3's Text for the Compose-compiled callers, which pass the Composer, the changed flags
 * and the defaults mask themselves. Colors and text units come as their packed Long values.
 * The compiled Text methods carry mangled names that source code cannot call, so they are
 * looked up once and invoked with the caller's arguments unchanged.
 */
object Text {

    /**
     * Class.forName runs in the object's initializer. If the class is missing, the first access of
     * Text fails with ExceptionInInitializerError rather than a plain ClassNotFoundException.
     */
    private val textKt: Class<*> = Class.forName("androidx.compose.material3.TextKt")

    /**
     * getMethod matches parameter types exactly, so the compiled long, int and boolean parameters
     * need the primitive classes. The boxed java.lang.Long class would make the lookup throw
     * NoSuchMethodException.
     */
    private val long = Long::class.javaPrimitiveType!!
    private val int = Int::class.javaPrimitiveType!!
    private val boolean = Boolean::class.javaPrimitiveType!!

    /** Text(text: String, ...). */
    private val stringText: Method = textKt.getMethod(
        "Text--4IGK_g",
        String::class.java, Modifier::class.java, long, long, FontStyle::class.java,
        FontWeight::class.java, FontFamily::class.java, long, TextDecoration::class.java,
        TextAlign::class.java, long, int, boolean, int, int, Function1::class.java,
        TextStyle::class.java, Composer::class.java, int, int, int,
    )

    /** Text(text: AnnotatedString, ..., inlineContent, ...). */
    private val annotatedText: Method = textKt.getMethod(
        "Text-IbK3jfQ",
        AnnotatedString::class.java, Modifier::class.java, long, long, FontStyle::class.java,
        FontWeight::class.java, FontFamily::class.java, long, TextDecoration::class.java,
        TextAlign::class.java, long, int, boolean, int, int, Map::class.java,
        Function1::class.java, TextStyle::class.java, Composer::class.java, int, int, int,
    )

    @JvmStatic
    operator fun invoke(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Method.invoke maps arguments by position, so this order must match stringText's
        // parameter list exactly. Here that list has 21 values after the method. The Long, Int and
        // Boolean values are boxed on the way in and unboxed by reflection. A type or count
        // mismatch throws IllegalArgumentException from call.
        call(
            stringText, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout, style, composer, changed, changed1, default,
        )
    }

    /**
     * TextComposable, show and plainText take the same parameters as invoke and pass them straight
     * to it. A change to invoke's parameter list must be repeated in all three.
     */
    @JvmStatic
    fun TextComposable(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = invoke(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, default,
    )

    /**
     * This is the same pass-through as TextComposable, under another name. It draws the plain
     * String Text through stringText.
     */
    @JvmStatic
    fun show(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = invoke(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, default,
    )

    /**
     * This is another alias of invoke. It has the same 21 parameters in the same order.
     */
    @JvmStatic
    fun plainText(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = invoke(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, default,
    )

    /** Text of an [AnnotatedString], with optional inline content. */
    @JvmStatic
    fun richText(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, *>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // inlineContent sits between minLines and onTextLayout, matching annotatedText's parameter
        // order. That makes 22 arguments here against 21 for the String form, so the two lists
        // must not be swapped.
        call(
            annotatedText, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, inlineContent, onTextLayout, style, composer, changed, changed1, default,
        )
    }

    /** Invokes the static [method]; an exception thrown inside it is rethrown as it is. */
    private fun call(method: Method, vararg args: Any?) {
        // The receiver is null because both Text methods are static. The vararg array is spread so
        // each value becomes one positional argument.
        try {
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // Reflection wraps anything the called composable throws in InvocationTargetException.
            // Unwrapping it lets callers and Compose see the original exception, for example one
            // thrown by onTextLayout. Reflection errors such as IllegalAccessException are not
            // caught here and pass through unchanged.
            throw e.targetException
        }
    }
}
