package app.view

import android.view.View
import android.view.ViewGroup

/** Yields each child of [group] in order, each followed depth-first by its own descendants. */
fun childrenTree(group: ViewGroup): Sequence<View> = sequence {
    for (index in 0 until group.childCount) {
        val child = group.getChildAt(index)
        yield(child)
        if (child is ViewGroup) {
            // Each child's descendants come right after it, before its next sibling; recursion
            // depth follows tree depth.
            yieldAll(childrenTree(child))
        }
    }
}
