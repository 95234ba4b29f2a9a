package ad.pangle;

import java.io.IOException;

public class MixedRecord extends ObjectBase {
    public Bounds first;
    public Flags second;

    @Override
    public void read(Reader input) throws IOException {
        // Bounds is read before Flags from the same stream, and write emits them in the same
        // order, so the two must stay in step.
        this.first = new Bounds(input);
        this.second = new Flags(input);
    }

    @Override
    public String describe() {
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
    public void write(Writer output, WriteOptions options, boolean writeNames) {
        this.first.write(output, null, false);
        this.second.write(output);
    }
}
