/*
 * Holds one decoder input sample: a growable data ByteBuffer, optional supplemental data, a
 * timestamp and crypto state. ensureSpaceForWrite makes room for the next write and keeps the
 * bytes already written. o flips both buffers for reading once writing is done, and l clears them
 * and the flags for reuse. Allocation mode 1 gives heap buffers, mode 2 gives direct buffers, and
 * any other mode refuses to allocate.
 */
package app.decoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import ads.state.ContentCategoryDao;

public class DecoderInputBuffer extends BaseBuffer {

    public long timeUs;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public boolean cryptoPresent;
    public final int paddingSize;
    public final BufferCryptoInfo cryptoInfo;
    public final int allocationMode;

    static {
        ContentCategoryDao.register("media3.decoder");
    }

    public DecoderInputBuffer(int allocationMode) {
        this.cryptoInfo = new BufferCryptoInfo();
        this.allocationMode = allocationMode;
        this.paddingSize = 0;
    }

    public void l() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.cryptoPresent = false;
    }

    public final ByteBuffer createByteBuffer(int i) {
        int mode = this.allocationMode;
        if (mode == 1) {
            return ByteBuffer.allocate(i);
        } else if (mode == 2) {
            return ByteBuffer.allocateDirect(i);
        } else {
            ByteBuffer byteBuffer = this.data;
            // No allocation is allowed in this mode. The error reports the current capacity (0
            // when there is no buffer) against the requested size.
            throw new InsufficientCapacityException(byteBuffer == null ? 0 : ((Buffer) byteBuffer).capacity(), i);
        }
    }

    public final void ensureSpaceForWrite(int j) {
        // paddingSize is 0 from the only constructor, so this equals the requested length.
        int i = j + this.paddingSize;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createByteBuffer(i);
            return;
        }
        int capacity = ((Buffer) byteBuffer).capacity();
        int position = ((Buffer) byteBuffer).position();
        // For example, capacity 100, position 80 and a request of 30 give a required capacity of
        // 110. The buffer then grows to 110 and the 80 written bytes are copied across.
        int requiredCapacity = i + position;
        if (capacity >= requiredCapacity) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer createByteBuffer = createByteBuffer(requiredCapacity);
        // Keeps the old byte order so multi-byte values read the same after growth.
        createByteBuffer.order(byteBuffer.order());
        // flip limits the copy to the written bytes, and the new buffer's position ends just after
        // them, ready for the next write.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            createByteBuffer.put(byteBuffer);
        }
        this.data = createByteBuffer;
    }

    public final void o() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }
}
