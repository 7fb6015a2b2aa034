/*
 * Declares an empty interface in this package, with no methods or constants.
 */
package app.region.sport;

public interface EventsMarker {
}
