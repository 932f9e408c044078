/*
 * Inflates the view_sn_container layout and wraps its root FragmentContainerView in a
 * ViewSnContainerBinding. It can be used wherever a (LayoutInflater, ViewGroup?, Boolean) binding
 * factory is expected.
 */
package banner.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import com.cyridex.themify.feature.banner.sn.databinding.ViewSnContainerBinding

object ViewSnContainerInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewSnContainerBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ViewSnContainerBinding {
        // Inflating with attachToParent false returns the layout root itself, so the cast below
        // applies to that root and not to parent.
        val view = inflater.inflate(R.layout.view_sn_container, parent, false)
        // Attaching needs a non-null parent, so a null parent with true throws here.
        if (attachToParent) parent!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        // The same view fills both constructor arguments.
        val root = view as FragmentContainerView
        return ViewSnContainerBinding(root, root)
    }
}
