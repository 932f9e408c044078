package app.navigation.args

/** The path of the content a screen event opens. */
@JvmInline
value class ContentId(val value: String)

/** The kind of the content a screen event opens. */
@JvmInline
value class ContentKind(val value: String)

/** The address a screen event opens. */
@JvmInline
value class LinkTarget(val url: String)
