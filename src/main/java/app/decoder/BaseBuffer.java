/*
 * Base for decoder buffers. It keeps an int bit set of flags plus a type fixed at construction,
 * and declares lifecycle callbacks that receive a ServerAnnouncement. The sign bit of flags marks
 * end of stream.
 */
package app.decoder;

import database2.ServerAnnouncement;

import media.Capabilities;

public abstract class BaseBuffer {

    public final int type;
    public int flags;

    /**
     * Type 0 makes toString fall back to Object's default form.
     */
    public BaseBuffer() {
        this.type = 0;
    }

    public BaseBuffer(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    public static String toFourCc(int n) {
        // Takes the top byte first, and each byte becomes a char from 0 to 255. For example,
        // 0x41424344 gives "ABCD".
        return "" + ((char) ((n >> 24) & 255)) + ((char) ((n >> 16) & 255)) + ((char) ((n >> 8) & 255)) + ((char) (n & 255));
    }

    public final void addFlags(int flag) {
        this.flags = flag | this.flags;
    }

    public abstract void onDisabled(ServerAnnouncement serverAnnouncement);

    public abstract void onEnabled(ServerAnnouncement serverAnnouncement);

    public final boolean hasFlag(int flag) {
        // Every bit of the mask must be set. With flags 0b0101, hasFlag(0b0001) is true but
        // hasFlag(0b0011) is false.
        return (this.flags & flag) == flag;
    }

    public final boolean isEndOfStream() {
        return hasFlag(Integer.MIN_VALUE);
    }

    public abstract void onStarted(ServerAnnouncement serverAnnouncement);

    public abstract void onStopped(ServerAnnouncement serverAnnouncement);

    public abstract void onReset();

    public abstract void onPositionReset(ServerAnnouncement serverAnnouncement);

    public abstract Capabilities getCapabilities(ServerAnnouncement serverAnnouncement);

    @Override
    public String toString() {
        switch (type) {
            case 1:
                // Type 1 prints flags as four characters rather than an object identity.
                return toFourCc(flags);
            default:
                return super.toString();
        }
    }

}
