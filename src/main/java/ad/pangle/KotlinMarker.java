package ad.pangle;

/** Marks the synthetic constructors that Kotlin's default arguments add; never instantiated. */
public final class KotlinMarker {
    private KotlinMarker() {
    }
}
