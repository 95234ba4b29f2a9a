/*
 * A plain mutable holder of two colour ints, both 0 until their setters are called.
 */
package ad.pangle;

/**
 * The two colours of a colour animation at one step: start runs from the start colour to the end
 * colour, end the other way.
 */
public class ColorState {
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
