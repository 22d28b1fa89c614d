// Stand-in for the Ballerina runtime (not the real one): a Ballerina type.
package io.ballerina.runtime.api.types;

public interface Type {
    default void setImmutableType(Type immutableType) {
    }
}
