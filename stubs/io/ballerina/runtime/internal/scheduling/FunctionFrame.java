// Stand-in for the Ballerina runtime (not the real one): the saved state of a function that yielded.
package io.ballerina.runtime.internal.scheduling;

public class FunctionFrame {
    public String yieldLocation;
    public String yieldStatus;
}
