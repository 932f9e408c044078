package app.notification

/** The notification user properties the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface NotificationProperties
