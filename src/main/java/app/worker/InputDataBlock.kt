package app.worker

import androidx.work.Data

/**
 * Adds the input a delegated worker request carries besides the worker's class name. [kind] is the
 * number R8 gave this block when it merged the request builders' blocks into one class; the
 * notification click (kind 5) hands on the name of the app to open, under the key the open-app
 * worker reads.
 */
class InputDataBlock(
    private val value: String,
    private val kind: Int,
) : (Data.Builder) -> Unit {

    override fun invoke(builder: Data.Builder) {
        builder.putString("OPEN_APP_WITH_NAME", value)
    }
}
