// Stand-in for the Ballerina runtime (not the real one): a map or record value.
package io.ballerina.runtime.api.values;

public interface BMap<K, V> extends BRefValue {
    V get(Object key);

    V put(K key, V value);
}
