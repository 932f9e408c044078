package banner2

/**
 * Change to the fragment shown in the banner container: replace or remove.
 */
sealed interface FragmentAction
