/*
 * Protocol buffer message for an error report with ten optional fields, two strings and longs
 * mixed. Each field uses boxed types so that null means absent and is neither counted, written nor
 * sent. computeSerializedSize and writeTo visit the same fields with the same numbers and must
 * stay in step, since the size describes the bytes writeTo emits. mergeFrom overwrites only the
 * fields found in the input and leaves the others as they were.
 */
package app.crypto.bitslice;

import java.io.IOException;

public final class ErrorReport extends ExtendableProtoMessage<ErrorReport> {
    /**
     * Public so callers can set them without accessors; the remaining fields are private.
     */
    public String errorType;
    public Long errorCode;
    private String stackTrace;
    private String message;
    private String source;
    private Long startTime;
    private Long endTime;
    private String detail;
    private Long count;
    private String version;

    public ErrorReport() {
        this.errorType = null;
        this.errorCode = null;
        this.stackTrace = null;
        this.message = null;
        this.source = null;
        this.startTime = null;
        this.endTime = null;
        this.detail = null;
        this.count = null;
        this.version = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of whatever the base class encodes, then adds each present field
        // under its field number.
        int size = super.computeSerializedSize();
        if (this.errorType != null) {
            size += ProtoOutput.computeStringSize(1, this.errorType);
        }
        if (this.errorCode != null) {
            size += ProtoOutput.computeInt64Size(2, this.errorCode.longValue());
        }
        if (this.stackTrace != null) {
            size += ProtoOutput.computeStringSize(3, this.stackTrace);
        }
        if (this.message != null) {
            size += ProtoOutput.computeStringSize(4, this.message);
        }
        if (this.source != null) {
            size += ProtoOutput.computeStringSize(5, this.source);
        }
        if (this.startTime != null) {
            size += ProtoOutput.computeInt64Size(6, this.startTime.longValue());
        }
        if (this.endTime != null) {
            size += ProtoOutput.computeInt64Size(7, this.endTime.longValue());
        }
        if (this.detail != null) {
            size += ProtoOutput.computeStringSize(8, this.detail);
        }
        if (this.count != null) {
            size += ProtoOutput.computeInt64Size(9, this.count.longValue());
        }
        if (this.version != null) {
            return size + ProtoOutput.computeStringSize(10, this.version);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) throws IOException {
        // Each tag is the field number shifted left three bits, ORed with the wire type: 10 = (1
        // << 3) | 2 is a length-delimited string for field 1, and 16 = (2 << 3) | 0 is a varint
        // for field 2.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag ends the merge and returns this message.
                case 0:
                    return this;
                case 10:
                    this.errorType = input.readString();
                    break;
                case 16:
                    // Boxing keeps the field non-null once read, so a value of zero is still
                    // written back.
                    this.errorCode = Long.valueOf(input.readInt64());
                    break;
                case 26:
                    this.stackTrace = input.readString();
                    break;
                case 34:
                    this.message = input.readString();
                    break;
                case 42:
                    this.source = input.readString();
                    break;
                case 48:
                    this.startTime = Long.valueOf(input.readInt64());
                    break;
                case 56:
                    this.endTime = Long.valueOf(input.readInt64());
                    break;
                case 66:
                    this.detail = input.readString();
                    break;
                case 72:
                    this.count = Long.valueOf(input.readInt64());
                    break;
                case 82:
                    this.version = input.readString();
                    break;
                // Unknown tags go to the base class; if it does not accept the field, parsing
                // stops and returns the fields read so far.
                default:
                    if (super.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws IOException {
        // Writes present fields in ascending field number, then lets the base class append its own
        // data last.
        if (this.errorType != null) {
            output.writeString(1, this.errorType);
        }
        if (this.errorCode != null) {
            output.writeInt64(2, this.errorCode.longValue());
        }
        if (this.stackTrace != null) {
            output.writeString(3, this.stackTrace);
        }
        if (this.message != null) {
            output.writeString(4, this.message);
        }
        if (this.source != null) {
            output.writeString(5, this.source);
        }
        if (this.startTime != null) {
            output.writeInt64(6, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.writeInt64(7, this.endTime.longValue());
        }
        if (this.detail != null) {
            output.writeString(8, this.detail);
        }
        if (this.count != null) {
            output.writeInt64(9, this.count.longValue());
        }
        if (this.version != null) {
            output.writeString(10, this.version);
        }
        super.writeTo(output);
    }
}
