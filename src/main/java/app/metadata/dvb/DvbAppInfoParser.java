/*
 * Builds a Metadata list of AppInfoTable entries from one raw section, each pairing an
 * application's control code with a URL joined from two descriptors. A ParsableBitArray walks the
 * header, skips the common descriptors, then reads each application's descriptor loop. Returns
 * null when the first byte is not 116 or when no application has both URL parts.
 */
package app.metadata.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import androidx.media3.common.util.ParsableBitArray;
import app.ads.ui.ComposeHelpers;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import com.google.common.base.Charsets;

public final class DvbAppInfoParser extends ComposeHelpers {
    @Override
    public final Metadata decodeMetadataBuffer(MetadataInputBuffer timedInputBuffer, ByteBuffer byteBuffer) {
        Metadata metadata;
        byte tableId = byteBuffer.get();
        if (tableId == 116) {
            // The reader starts at the array's start, re-reading the byte get() consumed, so the
            // 12-bit skip covers that byte plus four bits.
            ParsableBitArray parsableBitArray = new ParsableBitArray(byteBuffer.array(), byteBuffer.limit());
            parsableBitArray.skipBits(12);
            // The length counts bytes after this field: a length of 100 read at byte 3 puts the
            // end at byte 103.
            int sectionEnd = parsableBitArray.readBits(12) + parsableBitArray.getBytePosition();
            parsableBitArray.skipBits(44);
            parsableBitArray.skipBytes(parsableBitArray.readBits(12));
            parsableBitArray.skipBits(16);
            ArrayList arrayList = new ArrayList();
            // The final four bytes are excluded; with sectionEnd 103, applications are read while
            // the position is below 99.
            while (parsableBitArray.getBytePosition() < sectionEnd - 4) {
                parsableBitArray.skipBits(48);
                int controlCode = parsableBitArray.readBits(8);
                parsableBitArray.skipBits(4);
                // The URL parts reset per application, so one entry's parts never carry into the
                // next.
                int descriptorsEnd = parsableBitArray.readBits(12) + parsableBitArray.getBytePosition();
                String urlBase = null;
                String urlExtension = null;
                while (parsableBitArray.getBytePosition() < descriptorsEnd) {
                    int descriptorTag = parsableBitArray.readBits(8);
                    int descriptorLength = parsableBitArray.readBits(8);
                    int descriptorEnd = parsableBitArray.getBytePosition() + descriptorLength;
                    if (descriptorTag == 2) {
                        int protocolId = parsableBitArray.readBits(16);
                        parsableBitArray.skipBits(8);
                        // Only protocol 3 supplies a URL base; if several appear, the last one
                        // read is kept.
                        if (protocolId == 3) {
                            while (parsableBitArray.getBytePosition() < descriptorEnd) {
                                int urlBaseLength = parsableBitArray.readBits(8);
                                Charset charset = Charsets.UTF_8;
                                byte[] urlBaseBytes = new byte[urlBaseLength];
                                parsableBitArray.readBytes(urlBaseBytes, 0, urlBaseLength);
                                urlBase = new String(urlBaseBytes, charset);
                                int extensionCount = parsableBitArray.readBits(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    parsableBitArray.skipBytes(parsableBitArray.readBits(8));
                                }
                            }
                        }
                    } else if (descriptorTag == 21) {
                        Charset charset2 = Charsets.UTF_8;
                        byte[] extensionBytes = new byte[descriptorLength];
                        parsableBitArray.readBytes(extensionBytes, 0, descriptorLength);
                        urlExtension = new String(extensionBytes, charset2);
                    }
                    // Realigns to the declared end, so unknown tags or partly read bodies still
                    // leave the reader at the next descriptor.
                    parsableBitArray.setPosition(descriptorEnd * 8);
                }
                parsableBitArray.setPosition(descriptorsEnd * 8);
                // Entries lacking either part are dropped; the URL is the base followed by the
                // extension.
                if (urlBase != null && urlExtension != null) {
                    arrayList.add(new AppInfoTable(controlCode, urlBase.concat(urlExtension)));
                }
            }
            metadata = arrayList.isEmpty() ? null : new Metadata(arrayList);
        } else {
            metadata = null;
        }
        return metadata;
    }
}
