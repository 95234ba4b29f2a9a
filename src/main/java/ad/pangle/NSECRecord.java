/*
 * A dnsjava record type whose data is a next name followed by a type bitmap. It is read and
 * written only in wire form. It prints as the name, followed by the bitmap when the bitmap holds
 * any types.
 */
package ad.pangle;

import java.io.IOException;

import org.xbill.DNS.Compression;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.Tokenizer;

public class NSECRecord extends Record {
    public Name next;
    /**
     * The record types that are present; in wire form they follow the name directly.
     */
    public TypeBitmap types;

    @Override
    public void rrFromWire(DNSInput input) throws IOException {
        // The name is read before the type bitmap from the same stream, and rrToWire emits them in the same
        // order, so the two must stay in step.
        this.next = new Name(input);
        this.types = new TypeBitmap(input);
    }

    @Override
    public String rrToString() {
        StringBuilder s = new StringBuilder();
        s.append(this.next);
        // An empty type bitmap adds nothing, not even the separating space.
        if (!this.types.isEmpty()) {
            s.append(' ');
            s.append(this.types.toString());
        }
        return s.toString();
    }

    @Override
    public void rrToWire(DNSOutput output, Compression options, boolean writeNames) {
        // The name is written uncompressed and in its stored case, whatever compression object the
        // caller passes.
        this.next.toWire(output, null, false);
        this.types.write(output);
    }

    @Override
    protected void rdataFromString(Tokenizer st, Name origin) throws IOException {
        // Only the wire form is read; the text form is written by rrToString alone.
        throw st.exception("text form is not read");
    }
}
