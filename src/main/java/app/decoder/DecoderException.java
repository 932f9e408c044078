/*
 * Checked base exception for decoder failures, which passes a StateException to Exception as its
 * cause.
 */
package app.decoder;

import ads.state.StateException;

public abstract class DecoderException extends Exception {

    public DecoderException(StateException message) {
        super(message);
    }

}
