package app.billing.session

/** Icon id: the package name of the application the matched icon is drawn for. */
typealias IconId = String
