package app.crypto.bitslice;

import java.io.IOException;

/**
 * A protobuf message: it writes its fields to a ProtoOutput and merges them from a ProtoInput.
 */
public abstract class ProtoMessage {
    public abstract ProtoMessage mergeFrom(ProtoInput input) throws IOException;

    public void writeTo(ProtoOutput output) throws IOException {
    }

    /** The size of the fields that writeTo writes. */
    protected int computeSerializedSize() {
        return 0;
    }

    /** The message in protobuf's wire format. */
    public static byte[] toByteArray(ProtoMessage message) throws IOException {
        byte[] bytes = new byte[message.computeSerializedSize()];
        ProtoOutput output = new ProtoOutput(bytes);
        message.writeTo(output);
        output.checkNoSpaceLeft();
        return bytes;
    }

    /** Merges the message's fields from protobuf's wire format. */
    public static <T extends ProtoMessage> T mergeFrom(T message, byte[] data) throws IOException {
        message.mergeFrom(new ProtoInput(data));
        return message;
    }
}
