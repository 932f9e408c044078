/*
 * An abstract base with two unrelated uses, chosen by constructor. Built from an ArrayMapBase, it
 * walks the map's indices: tagKey is the cursor, minSdkVersion is the last returned index (-1 when
 * there is none) and expectedModCount catches concurrent changes. Built from a tag key and a
 * Class, it reads and writes a view value through the abstract hooks on newer SDK levels, and
 * below that level through view tags plus an accessibility delegate. Each mode casts map to its
 * own type, so calling a method of the other mode throws ClassCastException.
 */
package app.view

import android.os.Build
import android.view.View
import app.collections.ArrayMapBase
import java.io.Serializable
import java.util.ConcurrentModificationException

abstract class ViewTagProperty {
    var tagKey: Int = 0

    val map: Serializable

    /**
     * Map mode: a snapshot of modCount. Tag mode: the value passed to notifyStateChanged.
     */
    var expectedModCount: Int

    /**
     * Map mode: the index to remove, or -1 when there is none. Tag mode: the lowest SDK_INT that
     * uses the abstract hooks.
     */
    var minSdkVersion: Int

    constructor(map: ArrayMapBase<*, *>) {
        this.map = map
        minSdkVersion = -1
        expectedModCount = map.modCount
        // Moves the cursor to the first present entry, so hasNext is correct straight away.
        this.advanceToValidEntry()
    }

    constructor(tagKey: Int, type: Class<*>, expectedModCount: Int, minSdkVersion: Int) {
        this.tagKey = tagKey
        this.map = type
        this.expectedModCount = expectedModCount
        this.minSdkVersion = minSdkVersion
    }

    abstract fun readFromView(view: View): Any?

    abstract fun writeToView(view: View, value: Any?)

    abstract fun valuesEqual(oldValue: Any?, newValue: Any?): Boolean

    fun checkForComodification() {
        if ((map as ArrayMapBase<*, *>).modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    fun getValue(view: View): Any? {
        // For example, with minSdkVersion 28, a device on SDK 30 uses readFromView, while one on
        // SDK 26 reads the tag instead.
        if (Build.VERSION.SDK_INT >= minSdkVersion) {
            return readFromView(view)
        }

        val value = view.getTag(tagKey)

        // A missing tag, or a tag of the wrong type, reads as null instead of throwing.
        return if ((map as Class<*>).isInstance(value)) {
            value
        } else {
            null
        }
    }

    /** Skips indices whose entry has been removed from the map. */
    fun advanceToValidEntry() {
        // Entries with negative presence count as removed; for example, presence [-1, 3] moves
        // tagKey from 0 to 1.
        while (tagKey < (map as ArrayMapBase<*, *>).length && (map as ArrayMapBase<*, *>).presence[tagKey] < 0) {
            tagKey++
        }
    }

    fun hasNext(): Boolean {
        return tagKey < (map as ArrayMapBase<*, *>).length
    }

    fun setValue(view: View, value: Any?) {
        if (Build.VERSION.SDK_INT >= minSdkVersion) {
            writeToView(view, value)
        } else if (!valuesEqual(getValue(view), value)) {
            val delegate = ViewAccessibility.getDelegate(view)
            // An existing DelegateWrapper is unwrapped, any other delegate is wrapped in a new
            // ViewAccessibilityDelegate, and a view with no delegate gets a fresh one.
            val wrapped = when {
                delegate == null -> null
                delegate is DelegateWrapper -> delegate.wrapped
                else -> ViewAccessibilityDelegate(delegate)
            }
            ViewAccessibility.setDelegate(view, wrapped ?: ViewAccessibilityDelegate())
            view.setTag(tagKey, value)
            ViewAccessibility.notifyStateChanged(expectedModCount, view)
        }
    }

    fun remove() {
        checkForComodification()
        // A second remove without advancing fails here, because the index is reset to -1 after
        // each removal.
        check(minSdkVersion != -1) { "Call next() before removing element from the iterator." }
        (map as ArrayMapBase<*, *>).ensureMutable()
        (map as ArrayMapBase<*, *>).removeAt(minSdkVersion)
        minSdkVersion = -1
        // Resyncing the snapshot keeps this iterator's own removal from tripping
        // checkForComodification.
        expectedModCount = (map as ArrayMapBase<*, *>).modCount
    }

    companion object {
        /**
         * Treats null as false, so null and false compare as equal.
         */
        @JvmStatic
        fun booleansEqual(oldValue: Boolean?, newValue: Boolean?): Boolean =
            (oldValue == true) == (newValue == true)
    }
}
