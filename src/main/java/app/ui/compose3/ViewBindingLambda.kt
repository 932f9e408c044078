/*
 * Applies one block in a way picked by kind: rewriting half of a packed Long, dividing a time
 * value, registering results under a lock on p_2.b, passing a View's stored ViewBinding, or
 * filtering a converted Throwable. Kinds without a branch, such as 6 and 10, fall to the else
 * branch and must receive a Throwable.
 */
package app.ui.compose3

import android.net.Uri
import android.view.View
import androidx.compose.ui.layout.a_2
import androidx.viewbinding.ViewBinding
import app.theme.args.ComposeHelpers
import common.Outlines
import p10.a0_2
import t1.q_2
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import y0.g_2
import y0.j_2
import y0.o_2
import y0.p_2

class ViewBindingLambda(
    private val block: Function1<Any, Any>,
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(
        param: Any,
    ): Any? = when (kind) {
        // Kinds 0 to 3 unwrap the Long from n2.n_2, rewrite one half through convertPacked and
        // wrap it again.
        0 -> n2.n_2((param as n2.n_2).a.convertPacked())
        1 -> n2.n_2((param as n2.n_2).a.convertPacked())
        2 -> n2.n_2((param as n2.n_2).a.convertPacked())
        3 -> n2.n_2((param as n2.n_2).a.convertPacked())
        4 -> (param as Number).toLong().convertTime()
        5 -> {
            Outlines.checkArgument(param)
            throw NullPointerException()
        }
        7 -> (param as Number).toLong().convertTime()
        8 -> {
            val data = param as o_2
            // The id is read and then incremented under the lock, so concurrent calls get distinct
            // ids.
            val id = synchronized(p_2.b) { p_2.d++ }
            g_2(id, data, block)
        }
        9 -> {
            val data = param as o_2
            ((block.invoke(data) as j_2)).also { result ->
                synchronized(p_2.b) {
                    // p_2.c is replaced under the same lock, and the block's result is returned.
                    p_2.c = p_2.c.j(result.d())
                }
            }
        }
        11 -> {
            (param as View).bindView()
            Unit
        }
        12 -> {
            (param as View).bindView()
            Unit
        }
        13 -> {
            val state = param as q_2
            val areaInRoot = a_2.c(state)
            block.invoke(areaInRoot)
            Unit
        }
        14 -> {
            val data = param as String
            d40.a_2.a(arrayOf<Any>())
            block.invoke(data)
            Unit
        }
        15 -> {
            block.invoke(param as Uri)
            Unit
        }
        16 -> (block.invoke(param as a0_2)).toString()
        else -> {
            // Yields null when the block throws, returns a non-Throwable, or fails the message
            // check.
            val error = param as Throwable
            // Keeps the converted exception only when it carries the original message.
            runCatching {
                (block.invoke(error) as Throwable).takeIf { converted ->
                    error.message == converted.message || converted.message == error.toString()
                }
            }.getOrNull()
        }
    }

    /**
     * Kinds 0 and 2 send the high 32 bits through block and pack the result with n2.n_2.b(this).
     * Kinds 1 and 3 keep the high half and send n2.n_2.b(this) instead. With this = 5 shl 32 and
     * kind 0, block receives 5.
     */
    private fun Long.convertPacked(): Long = when (kind) {
        0 -> {
            val x = (this shr 32).toInt()
            val y = (block.invoke(x) as Number).toInt()
            ComposeHelpers.packInts(y, n2.n_2.b(this))
        }
        1 -> {
            val x = (this shr 32).toInt()
            val packedValue = n2.n_2.b(this)
            val y = (block.invoke(packedValue) as Number).toInt()
            ComposeHelpers.packInts(x, y)
        }
        2 -> {
            val x = (this shr 32).toInt()
            val y = (block.invoke(x) as Number).toInt()
            ComposeHelpers.packInts(y, n2.n_2.b(this))
        }
        else -> {
            val x = (this shr 32).toInt()
            val packedValue = n2.n_2.b(this)
            val y = (block.invoke(packedValue) as Number).toInt()
            ComposeHelpers.packInts(x, y)
        }
    }

    /**
     * Kind 4 divides by 1, leaving the value unchanged; kind 7 divides by 1000000, so 2500000
     * becomes 2.
     */
    private fun Long.convertTime(): Any = if (kind == 4) {
        @Suppress("UNCHECKED_CAST")
        (block as Function1<Long, Any>).invoke(this / 1L)
    } else {
        @Suppress("UNCHECKED_CAST")
        (block as Function1<Long, Any>).invoke(this / 1000000L)
    }

    private fun View.bindView() {
        // A missing or non-ViewBinding tag makes this cast throw.
        val viewBinding: ViewBinding = getTag(R.id.binding_reference) as ViewBinding
        @Suppress("UNCHECKED_CAST")
        (block as Function1<ViewBinding, Unit>).invoke(viewBinding)
    }
}
