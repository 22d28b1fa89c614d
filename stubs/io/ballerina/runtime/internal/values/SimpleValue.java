// Stand-in for the Ballerina runtime (not the real one): a value that is not a reference.
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
