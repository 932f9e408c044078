package com.cyridex.themify.feature.banner.sn.databinding

import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of R.layout.view_sn_container: the root FragmentContainerView, which is also the
 * sn_fragment_container that hosts the HTML banner fragment. Built by banner.container.ViewSnContainerInflater.
 */
class ViewSnContainerBinding(
    private val rootView: FragmentContainerView,
    /** The container the banner fragment is placed in. */
    val snFragmentContainer: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): FragmentContainerView = rootView
}
