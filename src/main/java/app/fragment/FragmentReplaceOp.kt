/*
 * Holds a view id and a possibly null fragment as one replace command. Equality covers both
 * fields, so two commands for the same view and the same fragment compare equal.
 */
package app.fragment

import androidx.fragment.app.Fragment

/**
 * Command that puts [fragment] into the view [viewId].
 */
class FragmentReplaceOp(
    val viewId: ViewId,
    val fragment: Fragment?
) : FragmentCommand {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentReplaceOp) return false

        if (viewId != other.viewId) return false
        if (fragment != other.fragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewId.hashCode()
        // A null fragment contributes 0.
        result = 31 * result + (fragment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Replace(" +
            "viewId=$viewId, " +
            "fragment=$fragment" +
            ")"
    }
}
