package app.view

import android.view.View
import android.view.ViewGroup

/** Yields [view] itself, then all of its descendants when it is a [ViewGroup]. */
fun viewTree(view: View): Sequence<View> = sequence {
    // Unlike childrenTree, the root view itself is yielded first.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(childrenTree(view))
    }
}
