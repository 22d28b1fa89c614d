// Stand-in for the Ballerina runtime (not the real one): the base of object values, with their native data.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;
    private final Map<String, Object> nativeData = Collections.synchronizedMap(new HashMap<>());

    public AbstractObjectValue(Type type) {
        this.type = type;
    }

    public abstract void setOnInitialization(BString fieldName, Object value);

    /**
     * Empty here; the runtime rejects updates to read-only objects, final fields or wrongly typed
     * values.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }
}
