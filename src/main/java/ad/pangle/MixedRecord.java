package ad.pangle;

import java.io.IOException;

import org.xbill.DNS.Compression;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.Tokenizer;

public class MixedRecord extends Record {
    public Name first;
    public TypeBitmap second;

    @Override
    public void rrFromWire(DNSInput input) throws IOException {
        // The name is read before the type bitmap from the same stream, and rrToWire emits them in the same
        // order, so the two must stay in step.
        this.first = new Name(input);
        this.second = new TypeBitmap(input);
    }

    @Override
    public String rrToString() {
        StringBuilder s = new StringBuilder();
        s.append(this.first);
        // Empty flags add nothing, not even the separating space.
        if (!this.second.isEmpty()) {
            s.append(' ');
            s.append(this.second.toString());
        }
        return s.toString();
    }

    @Override
    public void rrToWire(DNSOutput output, Compression options, boolean writeNames) {
        this.first.toWire(output, null, false);
        this.second.write(output);
    }

    @Override
    protected void rdataFromString(Tokenizer st, Name origin) throws IOException {
        // Only the wire form is read; the text form is written by rrToString alone.
        throw st.exception("text form is not read");
    }
}
