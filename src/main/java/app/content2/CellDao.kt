package app.content2

/** Room DAO of the launcher's screen_cell table; [ThemeDaoImpl] is the generated implementation. */
interface CellDao
