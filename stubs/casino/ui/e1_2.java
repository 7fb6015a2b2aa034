package casino.ui;

import com.google.common.collect.ImmutableMap;

/**
 * Adapter: stands in for the renamed com.google.common.collect.ImmutableMap.Builder (as Hilt's
 * generated view-model key maps use it); hands on to it.
 */
public final class e1_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public e1_2(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    /** ImmutableMap.Builder.put. */
    public e1_2 w(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    /** ImmutableMap.Builder.buildOrThrow. */
    public ImmutableMap<Object, Object> g() {
        return builder.buildOrThrow();
    }
}
