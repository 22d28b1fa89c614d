// Stand-in for the Ballerina runtime (not the real one): a map or record value; a record starts with its defaults.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    @SuppressWarnings("unchecked")
    public MapValueImpl(Type type) {
        if (type instanceof BRecordType recordType) {
            recordType.defaultValues.forEach((field, function) -> put((K) StringUtils.fromString(field),
                    (V) function.call(new Object[]{new Strand(null, null, null, null, null, null)})));
        }
    }
}
