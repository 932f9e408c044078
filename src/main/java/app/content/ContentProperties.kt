package app.content

/** The content user properties the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface ContentProperties
