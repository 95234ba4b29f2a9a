/*
 * An empty final class that declares no fields or methods.
 */
package ad.pangle;

public final class Placeholder {
}
