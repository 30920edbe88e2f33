/*
 * Declares an empty interface, so implementing it adds no methods or behavior.
 */
package lifecycle.viewmodel;

public interface Marker {
}
