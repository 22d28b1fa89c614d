// Stand-in for the Ballerina runtime (not the real one): a field of a record or object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BField {
    public BField(Type fieldType, String fieldName, long flags) {
    }
}
