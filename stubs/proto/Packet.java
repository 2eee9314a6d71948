// Stand-in for the watermark blob protobuf message Packet, which is not served here.
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * A pulled watermark blob: the signed timeline (field 1) and its signature (field 2).
 */
public final class Packet {
    public Timeline timeline;
    public ByteString signature = ByteString.EMPTY;

    public Timeline getTimeline() {
        // Gives null when field 1 is absent, while protobuf getters give the default instance.
        return timeline;
    }

    public static Packet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        Packet packet = new Packet();
        CodedInputStream input = CodedInputStream.newInstance(data);
        try {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1:
                        // A repeated field 1 replaces the earlier one here, not merges as protobuf
                        // does.
                        packet.timeline = Timeline.parseFrom(input.readBytes());
                        break;
                    case 2:
                        packet.signature = input.readBytes();
                        break;
                    default:
                        input.skipField(tag);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return packet;
    }
}
