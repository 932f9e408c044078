/*
 * ImageLoaderModule with no members of its own, used as the shared DEFAULT.
 */
package app.imageloader;

public final class DefaultImageLoaderModule implements ImageLoaderModule {}
