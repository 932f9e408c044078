/*
 * Callback that takes a CloseAction, ignores it and returns Unit.
 */
package app.compose.actions

import amplitude.CloseAction

object NoOpParamAction : (CloseAction) -> Unit {
    override fun invoke(action: CloseAction) = Unit
}
