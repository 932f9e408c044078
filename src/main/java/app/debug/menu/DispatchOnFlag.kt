/*
 * Wraps a flag, a cancel callback, two id callbacks and two UI models into a no-argument function.
 * When invoked with the flag false, it runs the cancel callback first, then passes ids wrapped
 * from the models to the accept and finish callbacks in that order.
 */
package app.debug.menu

import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId as CategoryId2
import app.ui.model.CategoryUiModel
import app.ui.model.ContentPreviewUiModel

class DispatchOnFlag(
    val skipped : Boolean,
    val onCancel : () -> Unit,
    val onAccept : (CategoryId2, ContentPreviewId) -> Unit,
    val firstModel : CategoryUiModel,
    val secondModel : ContentPreviewUiModel,
    val onFinish : (CategoryId2, ContentPreviewId) -> Unit
) : () -> Unit {

    public override fun invoke() {

        // When skipped is true, invoke returns without running any callback.
        if (!skipped) {
            onCancel.invoke()
            // Accept and finish each get freshly built id wrappers made from the same model
            // fields.
            onAccept.invoke(
                CategoryId2( firstModel.categoryId ),
                ContentPreviewId( secondModel.id )
            )
            onFinish.invoke(
                CategoryId2( firstModel.categoryId ),
                ContentPreviewId( secondModel.id )
            )
        }}
}
