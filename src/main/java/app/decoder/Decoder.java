/*
 * Contract for a decoder that hands out input and output buffers and can be flushed and released.
 */
package app.decoder;

import decoding.OutputListener;

public interface Decoder {

    void a(OutputListener listener);

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    void release();

}
