package appinfo

/** The analytics event bus (binding 39), under the name the component's providers cast it to. */
typealias AppInfo = app.events3.AdEventBus
