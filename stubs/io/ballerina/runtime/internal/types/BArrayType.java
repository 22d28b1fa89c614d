// Stand-in for the Ballerina runtime (not the real one): an array type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {
    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super(elementType + "[]");
    }
}
