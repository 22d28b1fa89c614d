// Stand-in for the Ballerina runtime (not the real one): a function parameter.
package io.ballerina.runtime.api.types;

public record Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
}
