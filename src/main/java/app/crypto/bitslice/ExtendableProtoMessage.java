package app.crypto.bitslice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A protobuf message that keeps the fields it does not know, as their bytes, and writes them
 * after its own.
 */
public abstract class ExtendableProtoMessage<M extends ExtendableProtoMessage<M>> extends ProtoMessage {
    /** The size last computed, or -1. */
    protected int cachedSize = -1;
    private final List<byte[]> unknownFields = new ArrayList<>();

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        for (byte[] field : unknownFields) {
            size += field.length;
        }
        return size;
    }

    @Override
    public void writeTo(ProtoOutput output) throws IOException {
        for (byte[] field : unknownFields) {
            output.writeRawBytes(field);
        }
    }

    /**
     * Keeps the field of the tag that was just read; false at the end of a group, which ends the
     * message.
     */
    protected boolean parseUnknownField(ProtoInput input, int tag) throws IOException {
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        int tagSize = ProtoOutput.computeTagSize(tag);
        unknownFields.add(input.getData(start - tagSize, input.getPosition() - start + tagSize));
        return true;
    }
}
