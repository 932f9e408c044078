/*
 * Serves two roles, chosen by constructor. In mode 0 toString walks a linked chain of vq.l_2 nodes
 * and prints "name{key=value, ...}", honouring the omit flags. In mode 1 the object keeps a
 * container context for collectParts, which builds a q00.a_2 root and flattens it with t6.a_2. The
 * companion helpers do nullability checks on type parts and flexible bounds.
 */
package util

import java.lang.reflect.Array
import java.util.Arrays
import m00.i0_2
import p10.a0_2
import p10.e0_2
import p10.m1_2
import p10.u_2
import xt.i_2

class ToStringHelper {

    // 0: builds "name{key=value, ...}" strings, 1: collects type parts of a container.
    var mode = 0

    val className: Any?
    val holder: Any?
    val omitEmptyValues: Boolean
    val omitNullValues: Boolean

    /**
     * In mode 0 this is the same object as holder; in mode 1 it keeps the applicability type.
     */
    var extra: Any? = null

    /**
     * Delegates with omitEmptyValues set to false.
     */
    constructor(className: b00.a_2?, omitNullValues: Boolean, containerContext: cd.a_2, containerApplicabilityType: i00.c_2) : this(className, omitNullValues, containerContext, containerApplicabilityType, false)

    constructor(className: b00.a_2?, omitNullValues: Boolean, containerContext: cd.a_2, containerApplicabilityType: i00.c_2, omitEmptyValues: Boolean) {
        mode = 1
        this.className = className
        this.omitNullValues = omitNullValues
        this.holder = containerContext
        extra = containerApplicabilityType
        this.omitEmptyValues = omitEmptyValues
    }

    /**
     * The marker argument is ignored.
     */
    constructor(className: String, marker: Int) : this(className)

    constructor(className: String) {
        mode = 0
        // holder is the sentinel node; toString starts at its c link and never prints the
        // sentinel's own fields.
        holder = vq.l_2(5)
        extra = holder
        omitNullValues = false
        omitEmptyValues = false
        this.className = className
    }

    companion object {

        // Adds the item and, recursively, everything the children function yields for it.
        @JvmStatic
        fun flatten(item: Any?, result: ArrayList<Any?>, children: t6.a_2) {
            result.add(item)
            val iterable = children.invoke(item) as Iterable<*>?
            if (iterable != null) {
                for (child in iterable) {
                    flatten(child, result, children)
                }
            }
        }

        @JvmStatic
        fun boundsNullability(type: s10.j_2): q00.g_2? {
            if (type is i0_2) {
                // Returns null unless type is an i0_2 whose parts do not all pass H0. Parts are
                // kept as they are if any has a nullability. Otherwise each part is replaced
                // through zl.b_2.H, dropping nulls, and null is returned if none maps.
                val types = ip.a_2.v0(type)
                if (!types.all { ip.a_2.H0(it) }) {
                    val parts: List<s10.f_2> = if (types.any { nullabilityOf(it) != null }) {
                        types
                    } else {
                        if (!types.any { zl.b_2.H(it as a0_2) != null }) {
                            return null
                        }
                        val mapped = ArrayList<s10.f_2>()
                        for (part in types) {
                            val replacement = zl.b_2.H(part as a0_2)
                            if (replacement != null) {
                                mapped.add(replacement)
                            }
                        }
                        mapped
                    }
                    val nullability = if (parts.all { ip.a_2.O0(it) }) q00.f_2.NULLABLE else q00.f_2.NOT_NULL
                    // The identity check is true only when the replaced list was built.
                    return q00.g_2(nullability, parts !== types)
                }
            }
            return null
        }

        @JvmStatic
        fun classNameOf(type: e0_2): y00.e_2? {
            m1_2.a
            val descriptor = type.v0().b()
            val classDescriptor = descriptor as? a00.g_2
            // Returns null when the descriptor is not an a00.g_2.
            return if (classDescriptor != null) b10.d_2.g(classDescriptor) else null
        }

        @JvmStatic
        fun nullabilityOf(type: s10.f_2): q00.f_2? {
            val flexible: u_2? = ip.a_2.F(type)
            // Prefers the flexible type's Y0 bound, else H(type), whose !! throws if it returns
            // null. M0 on it gives NULLABLE, else the D1 bound is checked. The result is NOT_NULL
            // if that fails M0 too, and null when the two bounds disagree.
            val nullableCandidate: e0_2 = flexible?.let { ip.a_2.Y0(it) } ?: ip.a_2.H(type)!!
            return if (ip.a_2.M0(nullableCandidate)) {
                q00.f_2.NULLABLE
            } else {
                val notNullCandidate: e0_2 = ip.a_2.F(type)?.let { ip.a_2.D1(it) } ?: ip.a_2.H(type)!!
                if (!ip.a_2.M0(notNullCandidate)) q00.f_2.NOT_NULL else null
            }
        }
    }

    fun resolver(): i00.e_2 {
        // The cast needs a mode 1 holder; in mode 0 it throws ClassCastException.
        return ((holder as cd.a_2).a as l00.a_2).q
    }

    fun collectParts(type: s10.f_2): ArrayList<Any?> {
        val marker = p10.f_2.i
        val defaults = ((holder as cd.a_2).d as xy.k_2).value as i00.a0_2
        val qualifierResolver: i00.b_2 = resolver()
        val qualifiers = qualifierResolver.b(defaults, (type as a0_2).annotations)
        val root = q00.a_2(type, qualifiers, null)
        val children = t6.a_2(23, this, marker)
        val result = ArrayList<Any?>(1)
        // The list starts with the root, followed by the parts children yields for it.
        flatten(root, result, children)
        return result
    }

    override fun toString(): String {
        return when (mode) {
            0 -> {
                val builder = StringBuilder(32)
                builder.append(className as String)
                builder.append('{')
                val head = (holder as vq.l_2).c as vq.l_2?
                var s = ""
                for (c in generateSequence(head) { it.c as vq.l_2? }) {
                    val b = c.b
                    if (b == null) {
                        if (omitNullValues) continue
                    } else if (omitEmptyValues) {
                        // Only an empty CharSequence, Collection or Map, an i_2 whose b() is
                        // false, or a zero-length array counts as empty. Any other value is always
                        // printed.
                        if (when (b) {
                                is CharSequence -> b.isEmpty()
                                is Collection<*> -> b.isEmpty()
                                is Map<*, *> -> b.isEmpty()
                                is i_2 -> !b.b()
                                else -> b.javaClass.isArray && Array.getLength(b) == 0
                            }
                        ) {
                            continue
                        }
                    }
                    builder.append(s)
                    val a = c.a as String?
                    if (a != null) {
                        builder.append(a)
                        builder.append('=')
                    }
                    if (b != null && b.javaClass.isArray) {
                        // Wrapping the array lets deepToString handle primitive and nested arrays.
                        // Trimming one character at each end removes the outer brackets:
                        // intArrayOf(1, 2) gives "[[1, 2]]", then "[1, 2]".
                        val s1 = Arrays.deepToString(arrayOf<Any?>(b))
                        builder.append(s1, 1, s1.length - 1)
                    } else {
                        builder.append(b)
                    }
                    s = ", "
                }
                // For name Foo with nodes (a, 1) and (null, "x"), this yields "Foo{a=1, x}". Mode
                // 1 falls back to Object's toString.
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }
}
