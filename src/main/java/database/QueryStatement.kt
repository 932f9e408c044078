/*
 * A statement holding only a query string, whose bind always passes null to StatementBinder.
 */
package database

import binding.StatementBinder
import sql.SqlStatement

class QueryStatement(override val query: String) : Statement {
    override fun bind(statement: SqlStatement) {
        StatementBinder.bind(statement, null)
    }
}
