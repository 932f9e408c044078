/*
 * A ViewModel that gives a back stack entry a stable UUID kept in its SavedStateHandle. When the
 * ViewModel is cleared, it removes the state saved under that id from a weakly held
 * SaveableStateHolder.
 */
package app.navigation.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.compose.saveable.SaveableStateHolder
import java.lang.ref.WeakReference
import java.util.UUID

internal class SaveableStateHolderViewModel(
  handle: SavedStateHandle
) : ViewModel() {

  /**
   * The stored id is reused whenever the handle already has one. Only when it is missing is a
   * random id created and written back.
   */
  val backStackEntryId: UUID = handle.get<UUID>(KEY_ID) ?: UUID.randomUUID().also { handle[KEY_ID] = it }

  /**
   * This must be set before onCleared runs, or reading the lateinit field throws
   * UninitializedPropertyAccessException.
   */
  lateinit var saveableStateHolderRef: WeakReference<SaveableStateHolder>

  override fun onCleared() {
    saveableStateHolderRef.get()?.removeState(backStackEntryId)
    saveableStateHolderRef.clear()
  }

  private companion object {

    private const val KEY_ID = "SaveableStateHolder_BackStackEntryKey"
  }
}
