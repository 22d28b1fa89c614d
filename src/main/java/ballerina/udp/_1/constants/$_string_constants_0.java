/*
 * Holds two BString keys, remoteHost and remotePort, created once when the class loads so that
 * callers can share them.
 */
package ballerina.udp._1.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

public class $_string_constants_0 {
    public static BString $bString0 = StringUtils.fromString("remoteHost");

    public static BString $bString1 = StringUtils.fromString("remotePort");

    private $_string_constants_0() {
    }
}
