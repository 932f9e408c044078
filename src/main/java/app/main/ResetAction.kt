/*
 * Emits SomethingWentWrongState through the owner's emitState when invoked.
 */
package app.main

import app.ads7.SomethingWentWrongState

internal class ResetAction(private val owner: AppController) {
    suspend operator fun invoke() {
        with(owner) {
            emitState(SomethingWentWrongState)
        }
    }
}
