// Stand-in for the Ballerina runtime (not the real one): a resource method; the module declares none.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
}
