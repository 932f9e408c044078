/*
 * RequestListener type whose DEFAULT constant is a shared DefaultImageLoaderModule instance.
 */
package app.imageloader;

import request.RequestListener;

public interface ImageLoaderModule extends RequestListener {

    DefaultImageLoaderModule DEFAULT = new DefaultImageLoaderModule();

}
