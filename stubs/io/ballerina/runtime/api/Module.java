// Stand-in for the Ballerina runtime (not the real one): a module's organisation, name and major version.
package io.ballerina.runtime.api;

public record Module(String org, String name, String majorVersion) {
}
