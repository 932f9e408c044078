/*
 * Input buffer with heap allocation (mode 1) and one extra timestamp field.
 */
package app.decoder.sample;

import app.decoder.DecoderInputBuffer;

public final class TimedInputBuffer extends DecoderInputBuffer {

    public long timeUs2;

    public TimedInputBuffer() {
        super(1);
    }

}
