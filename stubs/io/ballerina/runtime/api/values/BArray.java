// Stand-in for the Ballerina runtime (not the real one): a byte[] value, the only array the module uses.
package io.ballerina.runtime.api.values;

public interface BArray extends BRefValue {
    byte[] getBytes();
}
