/*
 * Error variant of AdsState, whose toString prints it as Error(errorContent=...) rather than under
 * the class name.
 */
package ads.ui.model

import app.composable.ContentBuilder

data class AdsErrorState(val errorContent: ContentBuilder) : AdsState {
    override fun toString(): String = "Error(errorContent=$errorContent)"
}
