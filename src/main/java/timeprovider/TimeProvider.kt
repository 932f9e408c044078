package timeprovider

/** Binding 161, which the component builds with no arguments. No caller of this version reads it. */
class TimeProvider
