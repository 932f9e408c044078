package filter

import app.environment.KeyMode

/** The production content server: its meta requests' header is encrypted with the production key. */
object PrimaryMetaFilter : KeyMode
