/*
 * Wraps protobuf-javanano's coded output over a fixed buffer. Callers size the buffer with the
 * compute methods, write the same fields in the same order, and then call checkNoSpaceLeft to
 * confirm that the sizes matched.
 */
package app.crypto.bitslice;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * Writes protobuf's wire format into a byte array: protobuf-javanano's coded output.
 */
public class ProtoOutput {
    private final CodedOutputByteBufferNano output;

    public ProtoOutput(byte[] buffer) {
        output = CodedOutputByteBufferNano.newInstance(buffer);
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int computeInt64Size(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    static int computeTagSize(int tag) {
        // A tag takes the size of its varint encoding, e.g. one byte for values below 128.
        return CodedOutputByteBufferNano.computeRawVarint32Size(tag);
    }

    public void writeString(int field, String value) throws IOException {
        output.writeString(field, value);
    }

    public void writeInt64(int field, long value) throws IOException {
        output.writeInt64(field, value);
    }

    void writeRawBytes(byte[] bytes) throws IOException {
        output.writeRawBytes(bytes);
    }

    void checkNoSpaceLeft() {
        // Throws when part of the buffer remains unwritten, which means the computed size and the
        // writes disagreed.
        output.checkNoSpaceLeft();
    }
}
