/*
 * Holds one shared Module value: organization ballerina, name udp, version 1.
 */
package ballerina.udp._1.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static Module $module0 = new Module("ballerina", "udp", "1");

    private $_module_constants() {
    }
}
