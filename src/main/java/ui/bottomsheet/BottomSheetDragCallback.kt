/*
 * Implements the p_2 callbacks for one sheet, reading and updating fields of the single shared
 * bottomSheetBehavior. O returns true only for the view held by U, and only when the state, a0_3
 * and a scrollable child allow it. G forwards each new top to the behavior. o keeps the horizontal
 * position, and p passes the vertical one through b_2.g, bounded with z(). H picks a target state
 * value on release and hands it to C.
 */
package ui.bottomsheet

import android.view.View
import garrenex.ui.b_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.p_2
import kotlin.math.abs

/** Drag callback that moves the sheet of [bottomSheetBehavior] and settles it on release. */
class BottomSheetDragCallback (private val bottomSheetBehavior: BottomSheetBehavior<*>) :
    p_2() {
    /**
     * Any state other than 1, or K being false, leaves the behavior untouched.
     */
    override fun F(state: Int) {
        if (state == 1) {
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.A(1)
            }
        }
    }

    override fun G(changedView: View, l: Int, top: Int) {
        bottomSheetBehavior.t(top)
    }

    // Picks the state to settle into from the release velocity and position.
    override fun H(
        releasedChild: View,
        f: Float,
        newState: Float
    ) {
        val targetState: Int
        if (newState < 0.0f) {
            if (bottomSheetBehavior.b) {
                targetState = 3
            } else {
                val currentTop = releasedChild.top
                System.currentTimeMillis()
                if (currentTop > bottomSheetBehavior.E) {
                    targetState = 6
                } else {
                    targetState = 3
                }
            }
        } else if (bottomSheetBehavior.I && bottomSheetBehavior.B(releasedChild, newState)) {
            // Value 5 results when newState outweighs f and exceeds d, or when the top lies past
            // the midpoint of T and w(). Example: T 2000, w() 200 gives midpoint 1100, so a top of
            // 1000 goes on to pick 3 or 6.
            if (abs(f) < abs(newState) && newState > bottomSheetBehavior.d) {
                targetState = 5
            } else if (releasedChild.top <= (bottomSheetBehavior.T + bottomSheetBehavior.w()) / 2) {
                if (bottomSheetBehavior.b || abs(
                        releasedChild.top - bottomSheetBehavior.w()
                    ) < abs(releasedChild.top - bottomSheetBehavior.E)
                ) {
                    targetState = 3
                } else {
                    targetState = 6
                }
            } else {
                targetState = 5
            }
        } else if (newState == 0.0f || abs(f) > abs(newState)) {
            val top4 = releasedChild.top
            if (bottomSheetBehavior.b) {
                if (abs(top4 - bottomSheetBehavior.D) < abs(top4 - bottomSheetBehavior.G)) {
                    targetState = 3
                } else {
                    targetState = 4
                }
            } else {
                // Without b, ties are settled by the nearer reference top. Example: top 500, E
                // 400, G 900 gives 100 < 400, so 6.
                val targetState2 = bottomSheetBehavior.E
                if (top4 < targetState2) {
                    // Above E, 3 is chosen when the top itself is smaller than its distance to G,
                    // e.g. top 200 with G 900 gives 200 < 700.
                    if (top4 < abs(top4 - bottomSheetBehavior.G)) {
                        targetState = 3
                    } else {
                        targetState = 6
                    }
                } else if (abs(top4 - targetState2) < abs(top4 - bottomSheetBehavior.G)) {
                    targetState = 6
                } else {
                    targetState = 4
                }
            }
        } else if (!bottomSheetBehavior.b) {
            val top3 = releasedChild.top
            if (abs(top3 - bottomSheetBehavior.E) < abs(top3 - bottomSheetBehavior.G)) {
                targetState = 6
            } else {
                targetState = 4
            }
        } else {
            // With b set and a positive newState that passed none of the earlier checks, the
            // result is always 4.
            targetState = 4
        }
        bottomSheetBehavior.C(releasedChild, targetState, true)
    }

    override fun O(pointerId: Int, view: View): Boolean {
        val state = bottomSheetBehavior.L
        if (state == 1) {
            return false
        }
        if (bottomSheetBehavior.a0_3) {
            return false
        }
        // In state 3 with this pointer, a child from V that can still scroll upward (direction −1)
        // makes O return false.
        if (state == 3 && bottomSheetBehavior.Y == pointerId) {
            val nestedScrollingChild = bottomSheetBehavior.V
            val scroll = nestedScrollingChild?.get() as View?
            if (scroll != null && scroll.canScrollVertically(-1)) {
                return false
            }
        }
        System.currentTimeMillis()
        val bottomSheetRef = bottomSheetBehavior.U
        // Uses an identity check, so only the exact view referenced by U returns true; a null U or
        // a different view returns false.
        if (bottomSheetRef != null && bottomSheetRef.get() === view) {
            return true
        }
        return false
    }

    override fun o(child: View, left: Int): Int {
        // Ignores the proposed left and returns the child's current left, so horizontal movement
        // is never applied.
        return child.left
    }

    override fun p(child: View, top: Int): Int {
        return b_2.g(top, bottomSheetBehavior.w(), z())
    }

    override fun z(): Int {
        if (bottomSheetBehavior.I) {
            return bottomSheetBehavior.T
        }
        return bottomSheetBehavior.G
    }
}
