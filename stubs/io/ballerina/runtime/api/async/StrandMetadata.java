// Stand-in for the Ballerina runtime (not the real one): where a strand's function comes from.
package io.ballerina.runtime.api.async;

public record StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                             String parentFunctionName) {
}
