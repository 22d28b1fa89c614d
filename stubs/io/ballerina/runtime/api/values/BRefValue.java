// Stand-in for the Ballerina runtime (not the real one): a value passed by reference.
package io.ballerina.runtime.api.values;

public interface BRefValue {
}
