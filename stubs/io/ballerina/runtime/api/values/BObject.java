// Stand-in for the Ballerina runtime (not the real one): an object value, with Java data kept by natives.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject extends BRefValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    Type getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
