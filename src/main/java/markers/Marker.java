package markers;

/**
 * Marks classes that share one body for several kinds; it declares nothing.
 */
public interface Marker {
}
