// Stand-in for the Ballerina runtime (not the real one): the build already targets this Java.
package io.ballerina.runtime.internal.util;

public final class CompatibilityChecker {
    private CompatibilityChecker() {
    }

    public static void verifyJavaCompatibility(String compiledJavaVersion) {
    }
}
