/*
 * Round-trips ErrorReport and SmsRetrieverResponse through ProtoMessage's protobuf wire-format
 * encoder and decoder. It checks that the fields read are written back byte for byte in field
 * order, that unset fields cost nothing, and that unknown fields survive.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProtoMessageTest {
    /** Fields 1 to 10 of an ErrorReport, in order: strings 1, 3, 4, 5, 8, 10 and varints 2, 6, 7, 9. */
    private static final byte[] ALL_FIELDS = {
            10, 1, 'a', 16, (byte) 0xAC, 2, 26, 1, 'b', 34, 1, 'c', 42, 1, 'd',
            48, 1, 56, 2, 66, 1, 'e', 72, 3, 82, 1, 'f'};

    @Test
    public void anErrorReportWritesBackTheFieldsItRead() throws Exception {
        // Matching ALL_FIELDS on the way out requires the writer to emit every field in ascending
        // number, with the same encodings the input used.
        ErrorReport report = ProtoMessage.mergeFrom(new ErrorReport(), ALL_FIELDS);
        assertEquals("a", report.errorType);
        assertEquals(Long.valueOf(300), report.errorCode);
        assertArrayEquals(ALL_FIELDS, ProtoMessage.toByteArray(report));
    }

    @Test
    public void absentFieldsAreNeitherSizedNorWritten() throws Exception {
        // A report with no field set serializes to zero bytes, so null fields are skipped rather
        // than written as defaults.
        assertEquals(0, ProtoMessage.toByteArray(new ErrorReport()).length);
        ErrorReport report = new ErrorReport();
        report.errorCode = -1L;
        // Protobuf writes a negative int64 as a ten-byte varint, so -1 costs 10 bytes plus one tag
        // byte, giving 11.
        assertEquals(11, report.computeSerializedSize());
        assertArrayEquals(new byte[] {16, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1}, ProtoMessage.toByteArray(report));
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenLastAndAnEndGroupStops() throws Exception {
        byte[] withUnknown = {(byte) 0x9A, 1, 2, 'x', 'y', 10, 1, 'a'};
        // The first field is not one SmsRetrieverResponse declares. It is kept and, on writing,
        // placed after the known field value1.
        SmsRetrieverResponse response = ProtoMessage.mergeFrom(new SmsRetrieverResponse(), withUnknown);
        assertEquals("a", response.value1);
        assertArrayEquals(new byte[] {10, 1, 'a', (byte) 0x9A, 1, 2, 'x', 'y'}, ProtoMessage.toByteArray(response));

        // The first byte is an end-group tag, so parsing ends there and the value1 field after it
        // is never read.
        SmsRetrieverResponse stopped = ProtoMessage.mergeFrom(new SmsRetrieverResponse(), new byte[] {12, 10, 1, 'a'});
        assertNull(stopped.value1);
    }
}
