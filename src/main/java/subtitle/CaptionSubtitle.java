/*
 * Serves both as a single-event subtitle and as a stream-type-to-track factory, steered by one
 * int, flags. The Subtitle methods compare flags as a whole value and expose cues at time 0, while
 * createTrack and readCaptionServices test it bit by bit through hasFlag. Several createTrack
 * branches call readCaptionServices, which parses caption-service descriptors from the sample
 * bytes into Format objects or falls back to cues.
 */
package subtitle;

import ads.state.FormatBuilder;
import androidx.media3.common.Format;
import app.debug.banner.FlowUtils;
import app.launcher2.DataHolder;
import app.launcher2.LauncherHolder;
import media.ByteReader;
import media.SampleData;
import text.Subtitle;
import ts.CaptionServicesTrack;
import ts.CueTrack;
import ts.DataTrack;
import ts.DualFlagTrack;
import ts.EncodingTrack;
import ts.Flagged;
import ts.HolderTrack;
import ts.MimeTrack;
import ts.NamedTrack;
import ts.ServiceList;
import ts.ServicesWrapper;
import ts.StringSampleTrack;
import ts.StringTrack;
import ts.TrackFactory;
import ts.TrackProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionSubtitle implements Subtitle {

    /**
     * hasFlag tests bits 1, 2, 4, 8, 16, 32 and 64. Compared as a whole value, 1 and 2 behave
     * alike in the Subtitle methods, while 0, 3 and every other value share the other path.
     */
    public final int flags;
    public final List cues;

    public CaptionSubtitle(int flags, List cues) {
        this.flags = flags;
        this.cues = cues;
    }

    public CaptionSubtitle(List cues, int flags) {
        this.flags = flags;
        this.cues = cues;
    }

    /**
     * Flags 3 means bits 1 and 2 for hasFlag, but the Subtitle methods treat it as the default
     * case. The unmodifiable view still reflects later changes to list.
     */
    public CaptionSubtitle(ArrayList list) {
        this.flags = 3;
        this.cues = Collections.unmodifiableList(list);
    }

    /**
     * Returns null for types it does not handle or whose flag bit says to skip them. String-based
     * tracks cast payload to String, so any other payload type throws ClassCastException.
     */
    public TrackFactory createTrack(int type, SampleData data) {
        TrackFactory noTrack = null;
        Object payload = data.payload;
        switch (type) {
            case 15: {
                // Bit 2 suppresses types 15 and 17, bit 16 suppresses 134, and bit 4 suppresses
                // 27.
                if (hasFlag(2)) {
                    return noTrack;
                }
                return new TrackProvider(new Flagged(false, (String) payload));
            } case 16: {
                return new TrackProvider(new ServicesWrapper(new ServiceList(readCaptionServices(data))));
            } case 17: {
                if (hasFlag(2)) {
                    return noTrack;
                }
                return new TrackProvider(new StringTrack((String) payload));
            } case 21: {
                return new TrackProvider(new CueTrack());
            } case 134: {
                if (hasFlag(16)) {
                    return noTrack;
                }
                return new HolderTrack(new LauncherHolder("application/x-scte35"));
            } case 257: {
                return new HolderTrack(new LauncherHolder("application/vnd.dvb.ait"));
            } case 172: {
                return new TrackProvider(new EncodingTrack((String) payload));
            } case 27: {
                if (hasFlag(4)) {
                    return noTrack;
                }
                return new TrackProvider(new DualFlagTrack(new DataHolder(readCaptionServices(data)), hasFlag(1), hasFlag(8)));
            } default: {
            }
        }
        // Types not handled by the first switch: 2 and 128 give a CaptionServicesTrack, 36 a
        // DataTrack, 89 a CueTrack built from data.cues, 138 and 130 a NamedTrack, and 135 a
        // MimeTrack. Types 3, 4 and 129 reach the StringSampleTrack at the end, and anything else
        // gives null.
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    if (type != 36) {
                        if (type != 89) {
                            if (type != 138) {
                                if (type != 135) {
                                    switch (type) {
                                        case 128: {
                                            return new TrackProvider(new CaptionServicesTrack(new ServiceList(readCaptionServices(data))));
                                        } case 129: {
                                            break;
                                        } case 130: {
                                            // Unlike the other gates, bit 64 enables this type;
                                            // without it the result is null.
                                            if (!hasFlag(64)) {
                                                return null;
                                            }
                                            return new TrackProvider(new NamedTrack((String) payload));
                                        } default: {
                                            return null;
                                        }
                                    }
                                }
                                return new TrackProvider(new MimeTrack((String) payload));
                            }
                            return new TrackProvider(new NamedTrack((String) payload));
                        }
                        return new TrackProvider(new CueTrack((List) data.cues));
                    }
                    return new TrackProvider(new DataTrack(new DataHolder(readCaptionServices(data))));
                }
            }
        } else {
            return new TrackProvider(new CaptionServicesTrack(new ServiceList(readCaptionServices(data))));
        }
        return new TrackProvider(new StringSampleTrack((String) payload));
    }

    /**
     * Unless bit 32 is set, scans the bytes as tag, length, body descriptors and keeps the
     * services from the last tag-134 descriptor, returning cues if none appears. For example, body
     * 0x01 'e' 'n' 'g' 0x85 0x40 0x00 gives one service with language "eng". 0x85 has the top bit
     * set, so it is cea-708 on channel 0x85 & 63 = 5, and 0x40 gives init data {1}.
     */
    public List readCaptionServices(SampleData data) {
        if (hasFlag(32)) {
            return this.cues;
        }
        ByteReader byteReader = new ByteReader((byte[]) data.bytes);
        List list = this.cues;
        while (byteReader.limit - byteReader.position > 0) {
            int readUnsignedByte = byteReader.readUnsignedByte();
            int readUnsignedByte2 = byteReader.readUnsignedByte();
            // Taken before the body is read, so the jump at the bottom also skips unknown tags and
            // any bytes left unread.
            int position = byteReader.position + readUnsignedByte2;
            // caption service descriptor
            if (readUnsignedByte == 134) {
                ArrayList arrayList = new ArrayList();
                // The count lives in the low 5 bits, so there are at most 31 services.
                int readUnsignedByte3 = byteReader.readUnsignedByte() & 31;
                for (int i = 0; i < readUnsignedByte3; i++) {
                    String readString = byteReader.readString(3);
                    int readUnsignedByte4 = byteReader.readUnsignedByte();
                    boolean z = (readUnsignedByte4 & 128) != 0;
                    int i3;
                    String str = "application/cea-708";
                    // Top bit set means cea-708 with a 6-bit channel from the same byte; clear
                    // means cea-608 on channel 1 with no init data.
                    if (z) {
                        i3 = readUnsignedByte4 & 63;
                    } else {
                        i3 = 1;
                        str = "application/cea-608";
                    }
                    byte b = (byte) byteReader.readUnsignedByte();
                    // Each service takes six bytes: three for language, the flag byte, byte b and
                    // this skipped byte.
                    byteReader.skipBytes(1);
                    List singletonList = z ? Collections.singletonList(((b & 64) != 0) ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.mimeType = str;
                    formatBuilder.language = readString;
                    formatBuilder.accessibilityChannel = i3;
                    formatBuilder.initData = singletonList;
                    arrayList.add(new Format(formatBuilder));
                }
                // A later tag-134 descriptor replaces, rather than extends, the list from an
                // earlier one.
                list = arrayList;
            }
            byteReader.setPosition(position);
        }

        return list;
    }

    public boolean hasFlag(int flag) {
        return (flag & this.flags) != 0;
    }

    /**
     * Flags 1 or 2 always return cues. Other values return cues for a non-negative argument and an
     * empty list for a negative one such as -1.
     */
    @Override
    public List getCues(long flags) {
        int i = this.flags;
        List list = this.cues;
        switch (i) {
            case 1:
            case 2: {
                return list;
            }
            case 0: {
                if (flags >= 0L) {
                    return list;
                }
                return Collections.emptyList();
            } default: {
                if (flags >= 0L) {
                    return list;
                }
                return Collections.emptyList();
            }
        }
    }

    /**
     * There is one event, at time 0. For flags other than 1 and 2, the index check i == 0 is also
     * passed to FlowUtils.checkArgument before 0 is returned.
     */
    @Override
    public long getEventTime(int i) {
        int flags = this.flags;
        boolean constraint = true;
        switch (flags) {
            case 1: {
            }
            case 2: {
                return 0;
            }
            case 0: {
                if (i != 0) {
                    constraint = false;
                }
                FlowUtils.checkArgument(constraint);
                return 0L;
            } default: {
                if (i != 0) {
                    constraint = false;
                }
                FlowUtils.checkArgument(constraint);
                return 0L;
            }
        }
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Flags 1 or 2 give -1. Otherwise a negative value gives index 0, since the event at time 0
     * still lies ahead, and 0 or more gives -1.
     */
    @Override
    public int getNextEventTimeIndex(long value) {
        int flags = this.flags;
        int defaultIndex = 0;
        switch (flags) {
            case 0: {
                if (value < 0L) {
                    defaultIndex = 0;
                } else {
                    defaultIndex = -1;
                }
                return defaultIndex;
            } case 1: {
            } case 2: {
                return -1;
            } default: {
                if (value < 0L) {
                    defaultIndex = 0;
                } else {
                    defaultIndex = -1;
                }
                return defaultIndex;
            }
        }
    }
}
