// Stand-in for the watermark blob protobuf message TimelineEntry, which is not served here.
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * One watermark image (field 1) and how long it stays on screen (field 2).
 */
public final class TimelineEntry {
    public ByteString image = ByteString.EMPTY;
    public int duration;

    public static TimelineEntry parseFrom(ByteString data) throws IOException {
        TimelineEntry entry = new TimelineEntry();
        CodedInputStream input = data.newCodedInput();
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    entry.image = input.readBytes();
                    break;
                case 2:
                    entry.duration = Timeline.readInt(input, tag);
                    break;
                default:
                    input.skipField(tag);
                    break;
            }
        }
        return entry;
    }
}
