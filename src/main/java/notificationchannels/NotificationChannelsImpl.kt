package notificationchannels

/** The time formatter (binding 160), under the name the component's provider builds it by. */
typealias NotificationChannelsImpl = app.time.TimeFormatter
