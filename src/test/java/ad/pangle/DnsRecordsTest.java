/*
 * Wire-format tests for this package's APLRecord and NSECRecord, using dnsjava's DNSInput and
 * DNSOutput. A record is read from bytes, printed with rrToString and written back, and the
 * written bytes must equal the input. Malformed APL input is rejected with a WireParseException
 * whose message names the problem.
 */
package ad.pangle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.WireParseException;

public class DnsRecordsTest {
    /**
     * Takes ints so bytes above 127 can be written as unsigned values. The cast keeps the low
     * eight bits, so 192 is stored as -64.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void prefixListDecodesFormatsAndEncodesBack() throws Exception {
        byte[] wire = bytes(0, 1, 24, 3, 192, 168, 1,
                0, 2, 32, 0x84, 0x20, 0x01, 0x0d, 0xb8,
                0, 5, 8, 2, 0xab, 0xcd);
        APLRecord record = new APLRecord();
        record.rrFromWire(new DNSInput(wire));
        assertEquals("1:192.168.1.0/24 !2:2001:db8:0:0:0:0:0:0/32 5:ABCD/8", record.rrToString());
        DNSOutput out = new DNSOutput();
        // No compression and non-canonical output, so the bytes come back exactly as they were
        // read.
        record.rrToWire(out, null, false);
        assertArrayEquals(wire, out.toByteArray());
    }

    @Test
    public void badPrefixLengthAndOverLongAddressAreRejected() {
        APLRecord record = new APLRecord();
        // assertThrows returns the exception, so its message can be checked too.
        WireParseException badLength = assertThrows(WireParseException.class,
                () -> record.rrFromWire(new DNSInput(bytes(0, 1, 33, 1, 10))));
        assertEquals("invalid prefix length", badLength.getMessage());
        WireParseException longAddress = assertThrows(WireParseException.class,
                () -> record.rrFromWire(new DNSInput(bytes(0, 1, 8, 5, 10, 0, 0, 0, 1))));
        assertEquals("invalid address length", longAddress.getMessage());
        // The Prefix constructor does its own check and throws IllegalArgumentException, not a
        // parse error.
        assertThrows(IllegalArgumentException.class, () -> new APLRecord.Prefix(2, false, null, 129));
    }

    @Test
    public void nameAndTypeBitmapReadDescribeAndWriteBack() throws Exception {
        // a.example. then window 0 with A (1), MX (15) and AAAA (28)
        byte[] wire = bytes(1, 'a', 7, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 0, 0, 4, 0x40, 0x01, 0x00, 0x08);
        NSECRecord record = new NSECRecord();
        record.rrFromWire(new DNSInput(wire));
        assertEquals("a.example. A MX AAAA", record.rrToString());
        DNSOutput out = new DNSOutput();
        record.rrToWire(out, null, false);
        assertArrayEquals(wire, out.toByteArray());

        // Reading a bare name into the same record replaces the earlier types, so only the name is
        // printed.
        record.rrFromWire(new DNSInput(bytes(1, 'a', 0)));
        assertEquals("a.", record.rrToString());
    }
}
