/*
 * Holds the context, nullable name, callback and migration and in-memory flags for a database.
 */
package database

import android.content.Context

class DatabaseConfig(
        val context: Context,
        val name: String?,
        val callback: DatabaseCallback,
        val allowMigration: Boolean,
        val inMemory: Boolean
)
