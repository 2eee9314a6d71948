// Stand-in for the watermark blob protobuf message Timeline, which is not served here.
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The images of a watermark surface and how long the blob is valid. toByteArray returns the bytes
 * the timeline was read from, so a signature computed over it matches the sender's.
 */
public final class Timeline {
    public String surfaceId = "";
    public String surface = "";
    /** seconds since the epoch, unsigned */
    public int validityStart;
    /** seconds since the epoch, unsigned */
    public int validityEnd;
    public int refreshInterval;
    public boolean ignoreBlob;
    public final List<TimelineEntry> entries = new ArrayList<>();
    private ByteString raw = ByteString.EMPTY;

    public byte[] toByteArray() {
        return raw.toByteArray();
    }

    public static Timeline parseFrom(ByteString data) throws IOException {
        Timeline timeline = new Timeline();
        timeline.raw = data;
        CodedInputStream input = data.newCodedInput();
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    timeline.surfaceId = input.readString();
                    break;
                case 2:
                    timeline.surface = input.readString();
                    break;
                case 3:
                    timeline.validityStart = readInt(input, tag);
                    break;
                case 4:
                    timeline.validityEnd = readInt(input, tag);
                    break;
                case 5:
                    timeline.refreshInterval = readInt(input, tag);
                    break;
                case 6:
                    timeline.ignoreBlob = input.readBool();
                    break;
                case 7:
                    timeline.entries.add(TimelineEntry.parseFrom(input.readBytes()));
                    break;
                default:
                    input.skipField(tag);
                    break;
            }
        }
        return timeline;
    }

    /**
     * Integer fields may be sent as varints or as fixed 32-bit values.
     */
    static int readInt(CodedInputStream input, int tag) throws IOException {
        if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_FIXED32) {
            return input.readFixed32();
        }
        if (WireFormat.getTagWireType(tag) != WireFormat.WIRETYPE_VARINT) {
            throw new InvalidProtocolBufferException("unexpected wire type for an integer field");
        }
        return input.readUInt32();
    }
}
