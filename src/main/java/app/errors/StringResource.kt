package app.errors

import androidx.annotation.StringRes

/** A user-facing message of an error: the Android string resource [id] of its text. */
class StringResource(@StringRes val id: Int)
