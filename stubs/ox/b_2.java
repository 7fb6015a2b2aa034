package ox;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

/**
 * Adapter: stands in for the renamed dagger.internal.LazyClassKeyMap (a map keyed by class names,
 * looked up by class); hands on to it. The int argument is R8's merged-class selector and is
 * ignored.
 */
public final class b_2<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> delegate;

    @SuppressWarnings("unchecked")
    public b_2(Map<?, ?> classNameKeyedMap, int unused) {
        this.delegate = LazyClassKeyMap.of((Map<String, V>) classNameKeyedMap);
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public Set<Map.Entry<Class<?>, V>> entrySet() {
        return delegate.entrySet();
    }
}
