/*
 * Holds a sorted set of record type numbers and converts it to and from the windowed bitmap form.
 * The constructor consumes the rest of the input, adding window * 256 + byte index * 8 + bit
 * position for each set bit. write groups the sorted types by window and emits each window's
 * bitmap up to its last non-zero byte.
 */
package ad.pangle;

import java.util.Arrays;
import java.util.TreeSet;

import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Type;
import org.xbill.DNS.WireParseException;

/**
 * The record types named by a type bitmap: windows of 256 types, each written as its number, the
 * length of its bitmap (1 to 32 bytes) and the bitmap, where the high bit of the first byte is the
 * window's first type.
 */
public class TypeBitmap {
    private final TreeSet<Integer> types = new TreeSet<>();

    /** Reads windows in ascending order up to the end of the input. */
    public TypeBitmap(DNSInput in) throws WireParseException {
        int lastWindow = -1;
        while (in.remaining() > 0) {
            int window = in.readU8();
            int length = in.readU8();
            // Windows must strictly increase, so a repeated window is rejected too; a window whose
            // bytes are all zero is still accepted.
            if (window <= lastWindow || length < 1 || length > 32) {
                throw new WireParseException("invalid type bitmap");
            }
            lastWindow = window;
            for (int i = 0; i < length; i++) {
                int bits = in.readU8();
                for (int j = 0; j < 8; j++) {
                    if ((bits & (0x80 >> j)) != 0) {
                        types.add(window * 256 + i * 8 + j);
                    }
                }
            }
        }
    }

    public boolean isEmpty() {
        return types.isEmpty();
    }

    public void write(DNSOutput out) {
        byte[] bitmap = new byte[32];
        int window = -1;
        int length = 0;
        for (int type : types) {
            if (type / 256 != window) {
                // writeWindow skips window -1, so the first change of window writes nothing and an
                // empty set writes nothing at all.
                writeWindow(out, window, bitmap, length);
                window = type / 256;
                length = 0;
                Arrays.fill(bitmap, (byte) 0);
            }
            int index = (type % 256) / 8;
            bitmap[index] |= (byte) (0x80 >> (type % 8));
            // Types arrive in ascending order, so the last one sets the length. Example: type 28
            // gives index 3, bit 0x80 >> 4 = 0x08 and length 4, written as 00 04 00 00 00 08.
            length = index + 1;
        }
        writeWindow(out, window, bitmap, length);
    }

    private static void writeWindow(DNSOutput out, int window, byte[] bitmap, int length) {
        if (window < 0) return;
        out.writeU8(window);
        out.writeU8(length);
        out.writeByteArray(bitmap, 0, length);
    }

    /** The type names separated by single spaces. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (int type : types) {
            if (s.length() > 0) s.append(' ');
            s.append(Type.string(type));
        }
        return s.toString();
    }
}
