/*
 * Holds one BannerFragmentHandler and one BannerViewHandler, both set once at construction and
 * exposed to Java callers as plain fields.
 */
package app.banner2

import app.banner4.BannerFragmentHandler
import banner2.BannerViewHandler

class FenveLix(bannerFragmentHandler: BannerFragmentHandler, bannerViewHandler: BannerViewHandler) {
    @JvmField
    val fragmentHandler: BannerFragmentHandler

    @JvmField
    val viewHandler: BannerViewHandler

    init {
        this.fragmentHandler = bannerFragmentHandler
        this.viewHandler = bannerViewHandler
    }
}
