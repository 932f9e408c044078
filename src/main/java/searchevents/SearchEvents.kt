package searchevents

/** The wallpaper details events tracker (binding 206), under the name the component's provider builds; the still and live wallpaper details view models read it. */
typealias SearchEvents = app.analytics5.ContentEventTracker
