package imageformat

/** Binding 224, which the component builds with no arguments. No caller of this version reads it. */
class ImageFormat
