package app.billing.session

/** Icon entry path: the activity of the application the matched icon is drawn for (may be blank). */
typealias IconEntryPath = String
