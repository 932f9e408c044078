/*
 * Decoder output buffer carrying a timestamp, which subclasses must define how to release.
 */
package app.decoder;

public abstract class OutputBuffer extends BaseBuffer {

    public long timeUs;
    public abstract void release();
}
