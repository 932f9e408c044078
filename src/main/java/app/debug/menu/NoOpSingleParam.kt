/*
 * Singleton callback taking a ContentPreviewId; it ignores the argument and does nothing.
 */
package app.debug.menu

import app.ads.state.ContentPreviewId

object NoOpSingleParam : (ContentPreviewId) -> Unit {

    override fun invoke(unused : ContentPreviewId) {}

}
