package app.crypto.bitslice;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

/**
 * Reads protobuf's wire format from a byte array: protobuf-javanano's coded input.
 */
public class ProtoInput {
    private final CodedInputByteBufferNano input;

    public ProtoInput(byte[] data) {
        input = CodedInputByteBufferNano.newInstance(data);
    }

    /** The next tag, or 0 at the end. */
    public int readTag() throws IOException {
        return input.readTag();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public long readInt64() throws IOException {
        return input.readInt64();
    }

    boolean skipField(int tag) throws IOException {
        return input.skipField(tag);
    }

    int getPosition() {
        return input.getPosition();
    }

    byte[] getData(int offset, int length) {
        return input.getData(offset, length);
    }
}
