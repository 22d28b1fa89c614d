// Stand-in for the Ballerina runtime (not the real one): a byte[] value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

public class ArrayValue implements BArray {
    private final byte[] bytes;

    public ArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
