/*
 * A fragment-removal command compared by its fragment: commands wrapping equal fragments, or both
 * wrapping null, are equal and hash alike, with null hashing to 0.
 */
package app.fragment

import androidx.fragment.app.Fragment

class RemoveFragmentCommand(val fragment: Fragment?) : FragmentCommand {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RemoveFragmentCommand) {
            return false
        }
        return fragment == other.fragment
    }

    override fun hashCode(): Int = fragment?.hashCode() ?: 0

    override fun toString(): String = "Remove(fragment=$fragment)"
}
