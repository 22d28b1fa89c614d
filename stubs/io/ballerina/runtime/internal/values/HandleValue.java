// Stand-in for the Ballerina runtime (not the real one): a Java object held as a Ballerina handle.
package io.ballerina.runtime.internal.values;

public class HandleValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
