/*
 * Banner load state that carries the exception, possibly null, from a failed load.
 */
package ads.banner

internal data class LoadFailed(val exception: Exception?) : BannerLoadState
