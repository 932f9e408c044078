package dao

/** The DAO of binding 94 (the database's notification badge DAO getter), under the name the component's providers cast it to. */
typealias CategoryDao = app.content2.LocalizationDao
