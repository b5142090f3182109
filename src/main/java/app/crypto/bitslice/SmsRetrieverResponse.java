/*
 * Protobuf message with five optional string fields numbered 1 to 5. computeSerializedSize and
 * writeTo both skip null fields and include the superclass's own part, so each field must be
 * handled the same way in both. mergeFrom reads tags until the input ends, fills fields by number
 * and hands unknown tags to the superclass.
 */
package app.crypto.bitslice;

import java.io.IOException;

public final class SmsRetrieverResponse extends ExtendableProtoMessage<SmsRetrieverResponse> {
    public String value1;
    private String value2;
    private String value3;
    private String value4;
    private String value5;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value1 != null) {
            size += ProtoOutput.computeStringSize(1, this.value1);
        }

        if (this.value2 != null) {
            size += ProtoOutput.computeStringSize(2, this.value2);
        }

        if (this.value3 != null) {
            size += ProtoOutput.computeStringSize(3, this.value3);
        }

        if (this.value4 != null) {
            size += ProtoOutput.computeStringSize(4, this.value4);
        }

        if (this.value5 != null) {
            size += ProtoOutput.computeStringSize(5, this.value5);
        }

        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus wire type 2 for
            // length-delimited data: field 1 gives 1*8+2 = 10, and field 5 gives 5*8+2 = 42.
            int tag = input.readTag();
            switch(tag) {
                // A protobuf reader returns tag 0 at the end of input, so parsing stops there with
                // the fields read so far.
                case 0: {
                    return this;
                }
                case 10: {
                    this.value1 = input.readString();
                    continue;
                }
                case 18: {
                    this.value2 = input.readString();
                    continue;
                }
                case 26: {
                    this.value3 = input.readString();
                    continue;
                }
                case 34: {
                    this.value4 = input.readString();
                    continue;
                }
                case 42: {
                    this.value5 = input.readString();
                    continue;
                }
                default: {
                    // Unrecognised tags go to the superclass; when it reports false, parsing ends
                    // and the fields already set are kept.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws IOException {
        // Fields are written in ascending number order, followed by the superclass's data. A null
        // field is left out rather than written as an empty string.
        if (this.value1 != null) {
            output.writeString(1, this.value1);
        }

        if (this.value2 != null) {
            output.writeString(2, this.value2);
        }

        if (this.value3 != null) {
            output.writeString(3, this.value3);
        }

        if (this.value4 != null) {
            output.writeString(4, this.value4);
        }

        if (this.value5 != null) {
            output.writeString(5, this.value5);
        }

        super.writeTo(output);
    }
}
