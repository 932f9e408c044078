package dbsetup

import android.content.Context
import dao.CategoryDao
import kotlinx.serialization.json.Json

/**
 * The database set-up of binding 163: the context, the DAO of binding 94 and the JSON instance the
 * component builds it with. The database builder (binding 20) does not register it and no caller of
 * this version reads it.
 */
class DatabasePrepopulator(val context: Context, val categoryDao: CategoryDao, val json: Json)
