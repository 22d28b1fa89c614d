// Stand-in for the Ballerina runtime (not the real one): a configurable variable; the module has none.
package io.ballerina.runtime.internal.configurable;

public class VariableKey {
}
