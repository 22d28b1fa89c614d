// Stand-in for the Ballerina runtime (not the real one): module-level listeners and stop handlers; the module has none.
package io.ballerina.runtime.internal.scheduling;

public class RuntimeRegistry {
    public void gracefulStop(Strand strand) {
    }
}
