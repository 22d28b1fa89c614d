/*
 * A thread whose run calls $_init.$currentModuleStop with the runtime registry passed to its
 * constructor.
 */
package ballerina.udp._1;

class $_init$SignalListener extends Thread {
    private io.ballerina.runtime.internal.scheduling.RuntimeRegistry $runtimeRegistry;
    public $_init$SignalListener(io.ballerina.runtime.internal.scheduling.RuntimeRegistry runtimeRegistry){
        this.$runtimeRegistry = runtimeRegistry;
    }
    public void run() {
        $_init.$currentModuleStop($runtimeRegistry);
    }
}
