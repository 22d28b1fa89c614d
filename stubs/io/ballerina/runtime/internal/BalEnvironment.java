// Stand-in for the Ballerina runtime (not the real one): what a native function is told about its call.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Strand strand;
    private final Module currentModule;

    /**
     * funcName and funcParams are dropped here.
     */
    public BalEnvironment(Strand strand, Module currentModule, String funcName, Parameter[] funcParams) {
        this.strand = strand;
        this.currentModule = currentModule;
    }

    public Strand getStrand() {
        return strand;
    }

    public Module getCurrentModule() {
        return currentModule;
    }
}
