// Stand-in for the eID SDK's Optional (its own, for older Android versions).
package de.zalvenex.eid.core.support;

public final class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
