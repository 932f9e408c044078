package app.fragment

/**
 * A change MainActivity makes to its fragments: put a fragment into a view ([FragmentReplaceOp])
 * or remove one ([RemoveFragmentCommand]).
 */
interface FragmentCommand

/** The view a fragment is put into (the banner container's view id). */
typealias ViewId = banner2.BannerViewId
