/*
 * Ten page indicator styles; NONE is first, at ordinal 0.
 */
package ad.pangle;

public enum PageIndicatorStyle {
    NONE,
   COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
