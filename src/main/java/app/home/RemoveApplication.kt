/*
 * Menu action that removes the application identified by its launch intent.
 */
package app.home

import android.content.Intent

data class RemoveApplication(val intent: Intent) : CellAction
