/*
 * Runs a BufferDecoder on its own named thread, calling decode until it returns false. An
 * interrupt during decoding is rethrown as IllegalStateException, which ends the thread.
 */
package app.decoder;

import decoding.BufferDecoder;

public final class DecoderThread extends Thread {
    public final BufferDecoder decoder;

    public DecoderThread(BufferDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        BufferDecoder decoder = this.decoder;
        decoder.getClass();
        try {
            while (decoder.decode()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
