// Stand-in for the eID SDK's supplier that may throw.
package de.zalvenex.eid.core.support;

public interface ThrowingSupplier<T, E extends Exception> {
    T get() throws E;
}
